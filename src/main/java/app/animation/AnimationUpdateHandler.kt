package app.animation

import android.animation.ValueAnimator

import androidx.media3.ui.DefaultTimeBar

import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable

import ixvelio.app.remove.customview.ProgressView

/**
 * Picks the cast of target from type. A target that does not match its type throws
 * ClassCastException, and animatedValue must be a Float.
 */
class AnimationUpdateHandler(
    val target: Any,
    val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            TYPE_TIME_BAR -> {
                (target as DefaultTimeBar).apply {
                    scrubberScale = animation.animatedValue as Float
                    // Redraws only the seek area, not the whole time bar.
                    invalidate(seekBounds)
                }
            }

            TYPE_LOTTIE_DRAWABLE -> {
                (target as LottieDrawable).apply {
                    // A null asyncUpdates counts as AUTOMATIC, so only ENABLED takes the
                    // invalidateSelf path.
                    if ((asyncUpdates
                            ?: AsyncUpdates.AUTOMATIC) == AsyncUpdates.ENABLED
                    ) {
                        invalidateSelf()
                    } else {
                        compositionLayer?.r(animator.d())
                    }
                }
            }

            TYPE_CHECKABLE_GROUP -> {
                (target as qd.c_2).apply {
                    val value = animation.animatedValue as Float
                    // Maps 0..1 to an alpha of 0..255, for example 0.5 gives 127.
                    j.alpha = (value * 255).toInt()
                    x = value
                }
            }

            TYPE_TEXT_FIELD -> {
                (target as com.google.android.material.textfield.j_2).apply {
                    d.alpha = animation.animatedValue as Float
                }
            }

            else -> {
                (target as ProgressView).apply {
                    progressFraction = animation.animatedValue as Float
                    // A filled segment of progress percent of width slides from left to right as
                    // the fraction goes from 0 to 1. For example, width 200 and progress 25 give
                    // 50 px, and a fraction of 0.5 spans 75 to 125.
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
