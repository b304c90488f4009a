/*
 * Composables for the account and premium screens: an expiry label, a column of option rows, a top
 * bar with a back button and the premium screen's body. AccountOptions and PremiumContent both
 * build on the private AccountOptionRow, so their rows share one tap area, padding, colour and
 * text style. PremiumContent collects ProfileViewModel's state flow itself and recomposes when it
 * emits, while AccountOptions is handed a state snapshot by its caller. All taps go straight to
 * the callbacks passed in, and no composable here keeps state of its own.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.ProfileViewModel
import ixvelio.app.remove.R

// The account and premium screens' pieces that AccountSettingsContent and PaywallScreen draw.

/** "Expires on <date>" under the account's email; tapping it opens billing. */
@Composable
internal fun AccountExpiryLabel(modifier: Modifier, expiredDate: String, onBillingClick: () -> Unit) {
    // The caller's modifier comes before clickable, so padding it carries stays outside the tap
    // area: with padding(bottom = 16.dp), the 16 dp gap below the text is not clickable.
    Text(
        text = stringResource(R.string.account_expire_date, expiredDate),
        modifier = modifier.clickable(onClick = onBillingClick),
        color = theme.AppColors.accent,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** One tappable row of the account options. */
@Composable
private fun AccountOptionRow(text: String, onClick: () -> Unit) {
    // clickable is applied before padding, so the whole full-width row, padding included, takes
    // the tap rather than just the text.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        color = theme.AppColors.regular,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/** The account's options: manage billing (only with a subscription), get support and log out. */
@Composable
internal fun AccountOptions(
    uiState: app.account.UiState,
    onManageBillingClick: () -> Unit,
    onGetSupportClick: () -> Unit,
    onLogoutClick: () -> Unit,
) {
    Column {
        // Without a subscription the billing row and its divider are both left out, so the list
        // begins with support; dividers go only between rows, never after the last one.
        if (uiState.hasSubscription) {
            AccountOptionRow(stringResource(R.string.account_manage_billing), onManageBillingClick)
            HorizontalDivider()
        }
        AccountOptionRow(stringResource(R.string.account_get_support), onGetSupportClick)
        HorizontalDivider()
        AccountOptionRow(stringResource(R.string.account_logout), onLogoutClick)
    }
}

/** A top app bar with the title [textId] and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBarOptionContent(textId: Int, onBackClick: () -> Unit, modifier: Modifier) {
    TopAppBar(
        title = { Text(text = stringResource(textId)) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(painterResource(R.drawable.ic_baseline_arrow_back_24), contentDescription = null)
            }
        },
    )
}

/** The premium screen's body: the subscription's expiry (when subscribed) and the support option. */
@Composable
internal fun PremiumContent(viewModel: ProfileViewModel, onGetSupportClick: () -> Unit, onBillingClick: () -> Unit) {
    val state = viewModel.uiState.collectAsState()
    // The cast assumes the flow holds an app.account.UiState, and any other value throws
    // ClassCastException.
    val uiState = state.value as app.account.UiState
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both conditions must hold: a subscription with a null or empty date, or a date without a
        // subscription, shows no label.
        if (!uiState.expiredDate.isNullOrEmpty() && uiState.hasSubscription) {
            AccountExpiryLabel(Modifier.padding(bottom = 16.dp), uiState.expiredDate, onBillingClick)
        }
        AccountOptionRow(stringResource(R.string.account_get_support), onGetSupportClick)
    }
}
