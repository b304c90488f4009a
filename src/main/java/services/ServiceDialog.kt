/*
 * Shows a dialog for the service held in the onboarding state, or nothing when the state has none.
 * The try-now button closes the dialog before it reports the service's name. Tapping the service
 * card in the body reports the name but leaves the dialog open.
 */
package services

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home.OnboardingUiState
import app.home.ServiceCard
import ixvelio.app.remove.R

/** The dialog that offers the service of the state: try it now, or close. */
@Composable
fun ServiceDialog(state: OnboardingUiState, onServiceClick: (String) -> Unit, onDismissRequest: () -> Unit) {
    // The early return composes no dialog, so a state without a service leaves the screen as it
    // is.
    val service = state.service ?: return
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = {
                onDismissRequest()
                onServiceClick(service.serviceName)
            }) { Text(stringResource(R.string.home_btn_try_now)) }
        },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.common_close)) } },
        text = { ServiceCard(service, { onServiceClick(it.serviceName) }, Modifier.fillMaxWidth(), large = true) },
    )
}
