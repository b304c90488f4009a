package app.premium

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.home.LimitedDeal
import app.serialization.ActionsHelper

/**
 * The limited-deal popup's content; [subscribeClick] closes the popup and [onSubscribeClick]
 * starts the purchase. Hands on to ActionsHelper's compiled-form body with this composition's
 * composer.
 */
@Composable
fun LimitedDealPopupContent(
    limitedDealData: LimitedDeal?,
    subscribeClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ActionsHelper.LimitedDealPopupContent(limitedDealData, subscribeClick, onSubscribeClick, modifier, currentComposer, 0, 0)
}
