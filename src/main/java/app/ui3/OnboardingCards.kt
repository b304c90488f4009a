package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.SnapService
import onboarding.ServiceOptionCompact
import onboarding.ServiceOptionWide

// The onboarding step cards in the compiled form OnboardingContent calls them in (explicit composer,
// $changed, $default): step one puts the highlighted service card in the first quarter of the row,
// step two in the second, step three in the third.

private fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** ServiceOptionCompact(service, onServiceClick, onDismissRequest, modifier) */
fun OnboardingStepOneCard(
    service: SnapService, onServiceClick: (Any?) -> Any?, onDismissRequest: () -> Any?, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    ServiceOptionCompact(service, { onServiceClick(it) }, { onDismissRequest() }, modifier ?: Modifier)
}

/** ServiceOptionWide(service, onServiceClick, onDismissRequest, modifier) */
fun OnboardingStepTwoCard(
    service: SnapService, onServiceClick: (Any?) -> Any?, onDismissRequest: () -> Any?, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    ServiceOptionWide(service, { onServiceClick(it) }, { onDismissRequest() }, modifier ?: Modifier)
}

/** ServiceOnboardingCard(service, onServiceClick, onDismissRequest, modifier) */
fun OnboardingStepThreeCard(
    service: SnapService, onServiceClick: (Any?) -> Any?, onDismissRequest: () -> Any?, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    ServiceOnboardingCard(service, { onServiceClick(it) }, { onDismissRequest() }, modifier ?: Modifier)
}

// The count cards lay the tier-1 row out in [count] slots (2 or 3): step two puts the card in the
// middle slot, step three in the last one.

/** HomeTemplateRepository.ServiceCardLayout(service, count, onServiceClick, onDismissRequest, modifier) */
fun OnboardingStepTwoCountCard(
    service: SnapService, count: Int, onServiceClick: (Any?) -> Any?, onDismissRequest: () -> Any?, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    HomeTemplateRepository.ServiceCardLayout(service, count, { onServiceClick(it) }, { onDismissRequest() }, modifier ?: Modifier)
}

/** HomeTemplateRepository.ServiceCardLayoutVariant(service, count, onServiceClick, onDismissRequest, modifier) */
fun OnboardingStepThreeCountCard(
    service: SnapService, count: Int, onServiceClick: (Any?) -> Any?, onDismissRequest: () -> Any?, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    HomeTemplateRepository.ServiceCardLayoutVariant(service, count, { onServiceClick(it) }, { onDismissRequest() }, modifier ?: Modifier)
}

/** BitmapUtils.ServiceDialog: the tier-1 row with the card in the first slot (arrow ob_arrow_item_1). */
@Suppress("UNCHECKED_CAST")
fun OnboardingStepOneCountCard(
    service: SnapService, count: Int, onServiceClick: (Any?) -> Any?, onDismissRequest: () -> Any?, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) = BitmapUtils.ServiceDialog(service, count, onServiceClick as (Int) -> Unit, { onDismissRequest() }, modifier, composer, changed, defaults)
