/*
 * Applies window insets to one of two targets chosen by kind. For kind 0, target is a
 * SaveFinishBinding: the status-bar spacer takes the top inset as its height, and the content
 * takes the bottom inset as its margin. For any other kind, target is an EditorTextInputActivity,
 * whose tab content gets bottom padding equal to the stable bottom inset. The cast follows kind,
 * so a mismatched pair throws ClassCastException.
 */
package app.popup

import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import ixvelio.app.remove.screen.editor.addtext.EditorTextInputActivity
import viewbinding.SaveFinishBinding

class WindowInsetsListener(private val target: Any, private val kind: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        when (kind) {
            0 -> {
                val binding = target as SaveFinishBinding
                val statusBar = binding.statusBar
                val statusBarParams = statusBar.layoutParams as LinearLayout.LayoutParams
                // A zero top inset keeps the spacer's existing height.
                if (insets.systemWindowInsetTop != 0) {
                    statusBarParams.height = insets.systemWindowInsetTop
                }
                // Reassigning layoutParams makes the view request a new layout.
                statusBar.layoutParams = statusBarParams
                val contentLayout = binding.contentLayout
                val contentParams = contentLayout.layoutParams as LinearLayout.LayoutParams
                contentParams.bottomMargin = insets.systemWindowInsetBottom
                contentLayout.layoutParams = contentParams
            }
            else -> {
                val activity = target as EditorTextInputActivity
                val tabContent = activity.binding.tabContent
                // Only the bottom padding changes; the other sides are kept.
                tabContent.setPadding(
                    tabContent.paddingLeft,
                    tabContent.paddingTop,
                    tabContent.paddingRight,
                    insets.stableInsetBottom
                )
            }
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
