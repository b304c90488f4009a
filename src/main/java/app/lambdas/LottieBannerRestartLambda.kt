package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.editor.models.LottieBanner
import app.ui3.LottieBannerView

/** Restart lambda of LottieBannerView: runs it again with the arguments captured at its last run. */
class LottieBannerRestartLambda(
    val lottieBanner: LottieBanner,
    val onAnimationEnded: () -> Any?,
    val isPlaying: Boolean,
    val onClick: (Any?) -> Any?,
    val modifier: Modifier?,
    val changed: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        LottieBannerView(lottieBanner, onAnimationEnded, isPlaying, onClick, modifier, composer, v0.u_2.q(changed or 1), defaultFlags)
    }
}
