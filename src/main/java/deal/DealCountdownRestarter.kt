/*
 * Keeps every argument of one countdown-banner call so the call can be run again later with a new
 * Composer; the stored values never change between runs.
 */
package deal

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.serialization.ActionsHelper
import ixvelio.app.remove.data.LimitedDealConfig

/** Restarts ActionsHelper.LimitedDealCountdownBanner with its resolved modifier and original flags. */
class DealCountdownRestarter(
    val discountText: String,
    val durationMillis: Long,
    val expiresAtMillis: Long,
    val dealConfig: LimitedDealConfig?,
    val onCountdownEnded: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read; each run passes the stored changed flags with bit 0 set (4
     * becomes 5) through v0.u_2.q, and defaults unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        ActionsHelper.LimitedDealCountdownBanner(
            discountText, durationMillis, expiresAtMillis, dealConfig, onCountdownEnded, modifier, composer,
            v0.u_2.q(changed or 1), defaults,
        )
    }
}
