/*
 * Gson-mapped ad placement settings, kept from code shrinking, with two JSON keys mapped onto
 * renamed properties.
 */
package com.minelix.yhp.base_api_net.base_api_bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdListBean(
    var routeKey: String?,
    var enable: Boolean,
    val type: String?,
    @SerializedName("place_id") val placementId: String?,
    @SerializedName("growm_id") val gmId: String?,
    var view_scene: String?,
    var key: String?
) {
    /**
     * Joins three fields with colons, and a null part prints as "null", e.g. "r:null:t".
     */
    fun getFullKey() = "$routeKey:$key:$type"

    fun copy(): AdListBean = AdListBean(routeKey, enable, type, placementId, gmId, view_scene, key)
}
