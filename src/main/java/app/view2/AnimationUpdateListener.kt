/*
 * Sets the first EditorMenuLayout's height to the animator's current Int value and requests a
 * layout on the second. The when has only an else branch, so kind never changes what happens.
 */
package app.view2

import android.animation.ValueAnimator
import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuLayout

class AnimationUpdateListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (this.kind) {
            else -> {
                val menuLayout = this.first as EditorMenuLayout
                val layout = this.second as EditorMenuLayout
                // The cast requires an Int-valued animator. Any other value type throws here.
                val animatedValue = valueAnimator.getAnimatedValue() as Int
                val layoutParams = menuLayout.getLayoutParams()
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.height = animatedValue
                layout.requestLayout()
                // The changed params are applied back to the view, so the new height takes effect
                // on the next layout.
                menuLayout.setLayoutParams(layoutParams)
            }
        }
    }
}
