// Bridge: app.remove.video.v1_2 stands for the result of androidx.compose.runtime.DisposableEffectScope.onDispose {} with an empty body.
package app.remove.video

import androidx.compose.runtime.DisposableEffectResult

class v1_2 : DisposableEffectResult {
    override fun dispose() {}
}
