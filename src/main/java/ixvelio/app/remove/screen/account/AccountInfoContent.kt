/*
 * Reads the profile view model's state as Compose state, so each emission recomposes the screen.
 * Log-out runs in a coroutine scope remembered with the composition. The payment URL goes through
 * an effect keyed on that URL. A progress dialog is layered over the scaffold while the state says
 * it is loading.
 */
package ixvelio.app.remove.screen.account

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.account.AccountTopBarContent
import app.account.OpenUrlLambda
import app.account.ProfileViewModel
import app.account.ReceiverFunction
import app.account.revokeGoogleAccessCoroutine
import app.remove.ui.sendSupportEmail
import app.ui.dialog.ProgressDialogOptionContent
import app.ui3.AccountSettingsContent
import ixvelio.app.remove.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The account screen: the account title and back button (AccountTopBarContent) over the signed-in
 * account's name, e-mail and subscription with its billing, support and log-out options
 * (AccountSettingsContent). Logging out revokes the Google access and closes the screen. A
 * payment-update URL that arrives in the state is opened once (OpenUrlLambda).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountInfoContent(activity: AccountInfoActivity) {
    // koinViewModel resolves the view model from the current ViewModelStoreOwner, so
    // recompositions reuse the same instance.
    val viewModel: ProfileViewModel = koinViewModel()
    val state = viewModel.uiState.collectAsState()
    // The cast requires the flow to carry only app.account.UiState; any other value throws
    // ClassCastException during composition.
    val uiState = state.value as app.account.UiState
    // Work launched here is cancelled when this content leaves composition.
    val scope = rememberCoroutineScope()
    // Keyed on the URL, so the effect starts again only when the URL changes, not on every
    // recomposition.
    LaunchedEffect(uiState.updatePaymentUrl) {
        @Suppress("UNCHECKED_CAST")
        (OpenUrlLambda(activity, viewModel, state, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AccountTopBarContent.accountTitle.render() },
                navigationIcon = { IconButton(onClick = { activity.finish() }) { AccountTopBarContent.backIcon.render() } },
            )
        },
    ) { paddingValues ->
        AccountSettingsContent(
            onLogoutClick = {
                scope.launch {
                    // The screen finishes only after the revoke returns, since both steps run in
                    // sequence in the same coroutine.
                    revokeGoogleAccessCoroutine(viewModel, activity)
                    activity.finish()
                }
            },
            onGetSupportClick = {
                sendSupportEmail(activity, activity.getString(R.string.rating_email_subject, "7.2.5"))
            },
            onBillingClick = ReceiverFunction(viewModel),
            onManageBillingClick = ReceiverFunction(viewModel),
            uiState = uiState,
            modifier = Modifier.padding(paddingValues),
        )
    }
    // Composed after the Scaffold, so the progress dialog is shown on top of it for as long as
    // isLoading stays true.
    if (uiState.isLoading) {
        ProgressDialogOptionContent("")
    }
}
