/*
 * Suppresses visibility checks so the file can call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.BitmapUtils.TitledButton as SignInButton

// Re-runs the sign-in button composable when its scope recomposes.
internal class SignInContent(private val strokeColor: Int, private val changed: Int, private val defaults: Int, private val modifier: Modifier?, private val label: String, private val onClick: () -> Unit) : (Composer, Int) -> Unit{
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 into the changed flags marks the call as forced, so the button body runs
        // instead of being skipped.
        SignInButton(label, strokeColor, onClick, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
