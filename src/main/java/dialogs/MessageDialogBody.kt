/*
 * Draws only the card; it has no buttons or dismiss handling, so the dialog that hosts it decides
 * how it closes.
 */
package dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The card of a message dialog: the message on a white rounded surface. */
@Composable
fun MessageDialogBody(message: String) {
    Surface(shape = RoundedCornerShape(16.dp), color = Color.White) {
        // Black is set directly rather than taken from the theme, so the text contrasts with the
        // fixed white surface; only the typography comes from MaterialTheme.
        Text(
            text = message,
            modifier = Modifier.padding(24.dp),
            color = Color.Black,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
