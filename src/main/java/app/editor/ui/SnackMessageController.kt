/*
 * Builds a snack view from a MessageConfig, adds it on top of the activity's decor view, and hides
 * it when its close button is pressed or after the configured delay. show must have set rootView
 * and exitAnimation before hide runs, because hide uses both. The shown callback fires at the end
 * of show. Hiding starts a fade-out whose end is handled by SnackAnimationListener.
 */
package app.editor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import jr.MessageAction as SnackCallback
import ixvelio.app.remove.R
import util.onPreDraw
import viewbinding.SnackMessageViewBinding

/**
 * Shows a snack message on top of an activity's decor view.
 */
class SnackMessageController(config: MessageConfig) {

    val message: String = config.text
    val icon: Int = config.iconRes
    val color: Int = config.style.value
    /**
     * Used as a delay in milliseconds: 3000 hides the message three seconds after its first
     * pre-draw pass, and 0 or less leaves it up until it is closed.
     */
    val duration: Long = config.priority.value
    val onShown: SnackCallback? = config.launchEvent
    val onHidden: SnackCallback? = config.autoDismissEvent
    val onAction: SnackCallback? = config.tapCloseEvent

    lateinit var snackMessageView: SnackView
    lateinit var rootView: ViewGroup
    lateinit var exitAnimation: Animation
    lateinit var enterAnimation: Animation
    /**
     * One shared instance lets hide cancel the pending auto-hide through removeCallbacks.
     */
    val hideRunnable = Runnable { hide() }

    fun show(activity: FragmentActivity) {
        val root = SnackView(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.snack_message_view, root, false).also {
                root.addView(it)
            }
        root.binding = SnackMessageViewBinding.bind(view)

        snackMessageView = root
        snackMessageView.setIcon(icon)
        snackMessageView.setMessage(message)
        snackMessageView.setColor(color)
        snackMessageView.setOnClosePressedListener { hide() }

        // Nothing is shown when the activity has no window yet
        val decorView = if (activity.window == null) null else activity.window.decorView as ViewGroup
        rootView = decorView ?: return

        exitAnimation = AnimationUtils.loadAnimation(activity, com.karumi.dexter.R.anim.abc_fade_out)
        enterAnimation = AnimationUtils.loadAnimation(activity, com.karumi.dexter.R.anim.abc_fade_in).also {
            it.duration = 100L
        }

        rootView.addView(root)

        rootView.onPreDraw {
            if (duration > 0) {
                rootView.postDelayed(hideRunnable, duration)
            }
        }

        onShown?.onEvent()
    }


    fun hide() {
        // Cancelling the timer first keeps a manual close from running hide a second time when the
        // delay ends.
        rootView.removeCallbacks(hideRunnable)

        exitAnimation.setAnimationListener(SnackAnimationListener(this, 0))
        snackMessageView.startAnimation(exitAnimation)
    }
}
