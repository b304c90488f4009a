package app.service

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.ServiceCard
import app.model.SnapService

/**
 * The onboarding's service card in the compiled form BitmapUtils.ServiceDialog calls (explicit composer,
 * $changed, $default): app.home.ServiceCard, the large layout when [selected]. The click handler it is
 * given is a (SnapService) -> Unit (ServiceClickAction) typed as (Int) -> Unit at the call site.
 */
@Suppress("UNCHECKED_CAST")
fun ServiceItem(
    service: SnapService, selected: Boolean, onItemClick: (Int) -> Unit, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        ServiceCard(service, onItemClick as (SnapService) -> Unit, modifier ?: Modifier, selected)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
