/*
 * Updates a ProgressView on each animator frame, moving a highlight bar from the left edge to the
 * right edge as the animated fraction goes from 0 to 1, then redraws it. Every value of type takes
 * the same branch and treats target as a ProgressView.
 */
package app.animation

import android.animation.ValueAnimator

import androidx.media3.ui.DefaultTimeBar

import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable

import ixvelio.app.remove.customview.ProgressView

class AnimationUpdateHandler(
    val target: Any,
    val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            else -> {
                (target as ProgressView).apply {
                    progressFraction = animation.animatedValue as Float
                    // The bar width is the progress percentage of the view width, and the bar's
                    // left edge covers the remaining gap in proportion to the fraction. For
                    // example, with width 200, progress 25 and fraction 0.5, the bar is 50 wide
                    // and spans 75 to 125.
                    val availableSpace = (progress.toFloat() * width / 100f)
                    progressRect.set(
                        ((width - availableSpace) * progressFraction),
                        0F,
                        (availableSpace + ((width - availableSpace) * progressFraction)),
                        height.toFloat(),
                    )
                    invalidate()
                }
            }
        }
    }

    private companion object {
        private const val TYPE_TIME_BAR = 0
        private const val TYPE_LOTTIE_DRAWABLE = 1
        private const val TYPE_CHECKABLE_GROUP = 2
        private const val TYPE_TEXT_FIELD = 3
    }
}
