package app.passport.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One row of the country list: the country name, and a check mark when it is the selected one.
 */
private val countryItemContent: @Composable (Modifier, String, Boolean) -> Unit = { modifier, text, selected ->
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, modifier = Modifier.weight(1f))
        if (selected) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(20.dp))
        }
    }
}

/**
 * Compiled form of the composable: bit 0 of defaults means the modifier was left out.
 */
@Suppress("UNCHECKED_CAST")
fun CountryItem(modifier: Modifier?, text: String, selected: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val used = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
    (countryItemContent as Function5<Modifier, String, Boolean, Composer, Int, Unit>)
        .invoke(used, text, selected, composer, changed)
}
