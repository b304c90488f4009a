package app.passport.ui3

import app.remove.video.AnimationSpecs
import sizing.IntSizes
import androidx.compose.ui.unit.IntSize

class AiArtUiState(val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * Variant 0 ignores both arguments and returns a spring spec; any other variant casts both
     * arguments to EnterExitState.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            // The sizes are not used: the spring always gets a one-pixel visibility threshold.
            // The last argument marks which parameters keep their defaults.
            0 -> AnimationSpecs.spring(400f, IntSize(IntSizes.pack(1, 1)), 1)
            else -> {
                val initial = first as EnterExitState
                val target = second as EnterExitState
                // True only when the transition both starts and ends at PostExit.
                initial == target && target == EnterExitState.PostExit
            }
        }
    }

    companion object {
        @JvmField
        val sizeSpring = AiArtUiState(0)

        @JvmField
        val settledAfterExit = AiArtUiState(1)
    }
}
