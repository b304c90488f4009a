/*
 * Shows the tier-1 and tier-2 home services together in one grid inside an AlertDialog; the Close
 * button and an outside dismiss both call onDismissRequest.
 */
package dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home.HomeUiState
import app.home.ServiceGrid
import ixvelio.app.remove.R

/** All home tools in a dialog; picking one closes the dialog and opens that feature. */
@Composable
fun HomeDialog(uiState: HomeUiState, onDismissRequest: () -> Unit, onFeatureClick: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.common_close)) } },
        text = {
            ServiceGrid(uiState.homeTier1Services + uiState.homeTier2Services, { service ->
                onDismissRequest()
                // This runs after onDismissRequest and receives the service's serviceName; tier-1
                // services come first because the two lists are joined in that order.
                onFeatureClick(service.serviceName)
            }, Modifier.fillMaxWidth())
        },
    )
}
