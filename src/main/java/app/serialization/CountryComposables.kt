package app.serialization

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.norvitra.data.PassportTemplate

/** The flag emoji of a country given by its English name, or "" for an unknown name. */
fun String.countryCodeToEmoji(): String = with(ActionsHelper) { toFlagOrEmpty() }

/**
 * The country picker's sheet body: the search field (focusing it expands [listState]) and the
 * countries whose names contain the query, the selected one checked. A tap reports the country.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun listState(
    listState: SheetState,
    searchQuery: MutableState<String>,
    countries: List<String>,
    onCountrySelected: (String?) -> Unit,
    selectedCountry: String,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ActionsHelper.showLabel(searchQuery.value, listState, { searchQuery.value = it as String }, currentComposer, 0)
        val shown = countries.filter { it.contains(searchQuery.value, ignoreCase = true) }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(shown) { country ->
                ActionsHelper.showCheckedLabel(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onCountrySelected(country) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    country,
                    country == selectedCountry,
                    currentComposer,
                    0,
                    0,
                )
            }
        }
    }
}

/** The country sheet of CountrySelector: the chosen country (tap to change it) and a confirm button. */
@Composable
fun CountrySheetContent(selectedCountry: String, onCountryClick: () -> Unit, onConfirm: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = selectedCountry.countryCodeToEmoji() + " " + selectedCountry,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCountryClick() }
                .padding(vertical = 12.dp),
            color = Color.Black,
            style = MaterialTheme.typography.titleMedium,
        )
        TextButton(onClick = onConfirm) {
            Text(text = "OK", fontWeight = FontWeight.Bold)
        }
    }
}

/** One template of the country grid: the country's flag and name with the document type; a tap reports it. */
@Composable
fun CountryChip(template: PassportTemplate, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = template.nationFlag + " " + template.country.orEmpty(),
                color = Color.Black,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge,
            )
            Text(text = template.documentType, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
        }
    }
}
