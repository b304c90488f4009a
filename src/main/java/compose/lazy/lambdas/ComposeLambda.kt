/*
 * Two-argument composable callback that carries a key, flags, a kind selector and two captured
 * values. Invoking it forwards the composer and change mask to renderContent, which switches on
 * kind.
 */
package compose.lazy.lambdas

import app.home.LimitedDealViewModel
import app.model.SnapService
import app.gallery.Asset
import app.home.HomeUiState
import app.serialization.ActionsHelper
import premium.PremiumUiState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import v0.u_2

/** Shared lambda wrapper for repeated compose callbacks. */
class ComposeLambda(
    val key: Int,
    val flags: Int,
    /** Selects which callback body runs. */
    val kind: Int,
    val owner: Any?,
    val content: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
        }
    }

    /**
     * This is the entry point callers use as a (Composer, Int) -> Unit. It adds nothing of its own
     * and passes both arguments straight to renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
