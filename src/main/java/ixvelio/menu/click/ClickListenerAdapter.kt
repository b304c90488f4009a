/*
 * Adapts a View.OnClickListener into a Kotlin (View) -> Unit function, so code that expects a
 * click lambda can drive it; every variant value passes the clicked view to onClick.
 */
package ixvelio.menu.click

import android.view.View
import kotlin.jvm.internal.Lambda

class ClickListenerAdapter(
    private val variant: Int,
    private val listener: View.OnClickListener,
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        when (variant) {
            0 -> {
                listener.onClick(view)
            }
            1 -> {
                listener.onClick(view)
            }
            2 -> {
                listener.onClick(view)
            }
            else -> {
                listener.onClick(view)
            }
        }
    }
}
