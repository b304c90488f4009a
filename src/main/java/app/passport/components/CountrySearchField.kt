package app.passport.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

/**
 * The search field at the top of the country sheet: it shows the current query and reports every
 * edit, which filters the list below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val countrySearchFieldContent: @Composable (String, SheetState, (String) -> Unit) -> Unit = { query, _, onQueryChange ->
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        placeholder = { Text(stringResource(R.string.search_country)) },
        singleLine = true
    )
}

/**
 * Compiled form of the composable, called with the caller's composer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun CountrySearchField(query: String, sheetState: SheetState, onQueryChange: (String) -> Unit, composer: Composer, changed: Int) {
    (countrySearchFieldContent as Function5<String, SheetState, (String) -> Unit, Composer, Int, Unit>)
        .invoke(query, sheetState, onQueryChange, composer, changed)
}
