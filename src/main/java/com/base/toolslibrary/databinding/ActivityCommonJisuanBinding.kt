/*
 * Wraps the inflated calculator screen layout and looks up its back icon and title text by id. A
 * missing view throws when the binding is built.
 */
package com.base.toolslibrary.databinding

import android.view.*
import android.widget.*
import com.base.toolslibrary.R

class ActivityCommonJisuanBinding(val root: View) {
    val includeTitle = this
    val toolsBackIv: ImageView = root.findViewById(R.id.tools_back_iv)!!
    val toolsTitleTv: TextView = root.findViewById(R.id.tools_title_tv)!!

    companion object { fun inflate(inflater: LayoutInflater) = ActivityCommonJisuanBinding(inflater.inflate(R.layout.activity_common_jisuan, null)) }
}
