package ixvelio.app.remove.screen.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.account.OpenUrlLambda
import app.account.ProfileViewModel
import app.account.ReceiverFunction
import app.remove.ui.sendSupportEmail
import app.ui3.PaywallScreen
import ixvelio.app.remove.R
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * The account screen: the signed-in account, its subscription and the billing and support actions
 * (PaywallScreen). A payment-update URL that arrives in the state is opened once (OpenUrlLambda).
 */
@Composable
internal fun AccountInfoContent(activity: AccountInfoActivity) {
    val viewModel: ProfileViewModel = koinViewModel()
    val state = viewModel.uiState.collectAsState()
    val updatePaymentUrl = (state.value as app.account.UiState).updatePaymentUrl
    LaunchedEffect(updatePaymentUrl) {
        @Suppress("UNCHECKED_CAST")
        (OpenUrlLambda(activity, viewModel, state, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    PaywallScreen(
        onGetSupportClick = {
            sendSupportEmail(activity, activity.getString(R.string.rating_email_subject, "7.2.5"))
        },
        onBillingClick = ReceiverFunction(viewModel),
        onBackClick = { activity.finish() },
        viewModel = viewModel,
    )
}
