/*
 * Lists the passport templates held by the country view model, under a top bar with back and close
 * buttons. The list and the error flag are both collected from the view model's flows, so the
 * screen recomposes when either one changes. While the error flag is true, a retry button appears
 * above the list. A tap on a row hands that template to onTemplateSelected.
 */
package templateui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.passport.screens.CountryViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate

/**
 * The passport maker's template list: each template (country, document type and size) picks
 * itself; a failed load shows a retry button. onTemplateRefresh is the caller's reload (the
 * activity already loads the templates when it starts).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PassportMakerScreen(
    viewModel: CountryViewModel,
    onBack: () -> Unit,
    onTemplateSelected: (PassportTemplate) -> Unit,
    onClose: () -> Unit,
    onTemplateRefresh: () -> Unit,
    onRetry: () -> Unit,
) {
    // The templates come from countryFlow. Each new list the flow emits recomposes the rows below.
    val templates by viewModel.countryFlow.collectAsState()
    // The error flag only adds the retry button. The list is still drawn with whatever templates
    // countryFlow holds at that moment.
    val isError by viewModel.isError.collectAsState()
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.passport_maker)) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
            },
        )
        if (isError) {
            // align is the Column scope's modifier and centres the button horizontally. What a
            // retry does is decided by the caller through onRetry.
            Button(onClick = onRetry, modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp)) {
                Text(stringResource(R.string.common_retry))
            }
        }
        // Rows sit 8 dp apart. Each row's text joins the flag, the country (empty when null), the
        // document type and the size text, with middle dots between them.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // In each row, clickable comes before padding in the modifier chain. The 16 dp padding
            // therefore lies inside the full-width touch area, so a tap anywhere on the row
            // selects its template.
            items(templates) { template ->
                Text(
                    text = "${template.nationFlag} ${template.country.orEmpty()} · ${template.documentType} · ${template.sizeText}",
                    modifier = Modifier.fillMaxWidth().clickable { onTemplateSelected(template) }.padding(16.dp),
                )
            }
        }
    }
}
