package app.editor.ui

import android.view.animation.Animation

/**
 * Animation listener in the switch form: index 0 takes the snack message off the decor view
 * once its exit animation has finished.
 */
class SnackAnimationListener(private val target: Any, private val index: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        when (index) {
            0 -> {
                val controller = target as SnackMessageController
                controller.rootView.removeView(controller.snackMessageView)
            }
        }
    }
}
