/*
 * Shows a modal dialog with a spinner and an optional message on a white rounded card. Nothing
 * here closes it: back press and outside taps are turned off and onDismissRequest is empty, so it
 * stays up until the caller stops composing it.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A progress dialog that can't be dismissed while loading; [message] is shown under the spinner when not empty. */
@Composable
fun ProgressDialogOptionContent(message: String) {
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        Column(
            modifier = Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
            // Only an empty string hides the text; a string of spaces still adds a padded Text.
            if (message.isNotEmpty()) {
                Text(text = message, modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
}
