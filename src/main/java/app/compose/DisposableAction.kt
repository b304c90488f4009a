package app.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

/**
 * What a DisposableEffect undoes when it leaves the composition; `kind` picks the action:
 * 11 releases the player it was given. Other kinds have nothing to release.
 */
class DisposableAction(
    private val owner: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            11 -> (owner as Player).release()
            else -> Unit
        }
    }
}
