/*
 * Holds a nullable share command and deeplink, kept from shrinking.
 */
package com.minelix.yhp.base_api_net.base_api_bean

import androidx.annotation.Keep

@Keep
data class DYBean(
    var share_command: String?,
    var deeplink: String?
)
