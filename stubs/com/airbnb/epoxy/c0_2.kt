// Bridge: com.airbnb.epoxy.c0_2 stands for com.airbnb.epoxy.EpoxyHolder; a(view) = bindView(view).
package com.airbnb.epoxy

import android.view.View

abstract class c0_2 : EpoxyHolder() {
    /** bindView(itemView). */
    abstract fun a(view: View)

    override fun bindView(itemView: View) = a(itemView)
}
