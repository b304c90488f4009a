package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The e-mail sign-in screen's form (ContentRenderer kind 7's content): the address field and its Continue
 * button, which hands the address typed to onContinue (CallbackLambda kind 23 sends it the sign-in link)
 * and reads the resend label once a link is sent. With the field empty the button is off.
 */
@Composable
fun EmailSignInContent(state: UiState, onContinue: (String) -> Unit, modifier: Modifier) {
    var email by rememberSaveable { mutableStateOf("") }
    Column(modifier = modifier.padding(16.dp)) {
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = LoginLabelContent.ENTER_EMAIL_HINT.content,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = { onContinue(email) },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = email.isNotEmpty(),
        ) {
            LoadingButtonContent(state.isLoading, state.isResendEmail)
        }
    }
}
