package app.animation

import androidx.compose.runtime.State

/**
 * Progress provider of a lottie banner (kind 5): reads the current progress from [progress] (the
 * animation state while playing, a state fixed at 0 otherwise) and, while playing, reports the end
 * of the animation to [onAnimationEnded] once the progress reaches 1.
 */
class AnimationProgressLambda(
    private val isPlaying: Boolean,
    private val onAnimationEnded: () -> Any?,
    private val progress: Any,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val value = (progress as State<Float>).value
        if (isPlaying && value == 1f) {
            onAnimationEnded()
        }
        return value
    }
}
