/*
 * Turns a view click into a call on the owner's clickListener, if it is set. Every mode value
 * forwards the same way.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.view.View

class ViewClickAdapter(
    private val owner: HomeTemplateTitleItemView,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(p1: View) {
        when (mode) {
            0 -> owner.clickListener?.onClick(p1)
            else -> owner.clickListener?.onClick(p1)
        }
    }
}
