package popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.home.LimitedDeal
import app.home.LocalHomeActions
import app.home.PopupUiState
import app.home.PremiumPopup
import app.home.ShowPremiumPopupEffect
import app.serialization.LimitedDealDialog

/**
 * Shows the first popup of the queue: the limited deal as its dialog, the premium popup as the
 * premium screen. Every other popup type is taken off the queue here unshown.
 */
@Composable
fun PopupHost(state: PopupUiState, onDismiss: () -> Unit) {
    val popup = state.popups.firstOrNull() ?: return
    when (popup) {
        is LimitedDeal -> {
            val homeActions = LocalHomeActions.current
            LimitedDealDialog(popup, onDismiss) {
                onDismiss()
                homeActions.openLimitedDeal(popup)
            }
        }
        is PremiumPopup -> {
            val context = LocalContext.current
            LaunchedEffect(popup) { ShowPremiumPopupEffect(context, onDismiss, null).invokeSuspend(Unit) }
        }
        else -> LaunchedEffect(popup) { onDismiss() }
    }
}
