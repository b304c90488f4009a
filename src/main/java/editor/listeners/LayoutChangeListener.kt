/*
 * Handles global layout passes in one of two ways chosen by tag: tag 0 detaches a draw listener
 * from a view, and any other tag measures the keyboard height and enlarges the activity's tab
 * content. The measured height is kept in a companion field of EditorTextInputActivity, so every
 * instance compares against the same value.
 */
package editor.listeners

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import ixvelio.app.remove.screen.editor.addtext.EditorTextInputActivity
import prefs.PrefsStore

/**
 * target and host must match tag: 0 needs an OnDrawListener and a View; any other value needs a
 * ConstraintLayout and an EditorTextInputActivity, or the casts throw ClassCastException.
 */
class LayoutChangeListener(
    val target: Any,
    val host: KeyEvent.Callback,
    val tag: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val activity: EditorTextInputActivity
        val listener: ViewTreeObserver.OnDrawListener
        when (tag) {
            0 -> {
                listener = target as ViewTreeObserver.OnDrawListener
                val activity2 = host as View
                activity2.viewTreeObserver.removeOnDrawListener(listener)
            }

            else -> {
                // Grows the tab content to the largest keyboard height seen so far
                val contentView = target as ConstraintLayout
                activity = host as EditorTextInputActivity
                val r = Rect()
                contentView.getWindowVisibleDisplayFrame(r)
                val screenHeightWithStatusBar = contentView.height
                // Example: height 2000 and frame bottom 1200 give 800; with no keyboard, bottom
                // nears height and the result nears zero.
                val keyboardHeight = screenHeightWithStatusBar - r.bottom
                // Only a new maximum passes, so the stored height never shrinks and layout changes
                // happen only then.
                if (keyboardHeight > EditorTextInputActivity.topInsetHeight) {
                    EditorTextInputActivity.topInsetHeight = keyboardHeight
                    val vTextStyleBottomSheet = activity.binding.tabContent
                    val layoutParams =
                        vTextStyleBottomSheet.layoutParams as ConstraintLayout.LayoutParams
                    // Example: 800 plus the pixel value of 16 dp.
                    layoutParams.height = EditorTextInputActivity.topInsetHeight + PrefsStore.dpToPx(16f)
                    // Assigning layoutParams back makes the view apply the new height.
                    vTextStyleBottomSheet.layoutParams = layoutParams
                    activity.binding.textStyleContainer.visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
