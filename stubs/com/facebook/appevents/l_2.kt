// Bridge: com.facebook.appevents.l_2 stands for androidx.viewbinding.ViewBindings; o(id, view) hands on to findChildViewById(view, id).
package com.facebook.appevents

import android.view.View
import androidx.viewbinding.ViewBindings

object l_2 {
    @JvmStatic
    fun <T : View> o(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
}
