/*
 * Starts one of three sign-in flows when invoked, chosen by kind. 0 runs the Firebase provider
 * coroutine in the view model's scope, 1 opens Google sign-in, and any other value starts Facebook
 * login.
 */
package app.login

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.launch
import mb.findActivity

internal class LoginLauncher(private val kind: Int, private val viewModel: LoginViewModel, private val context: Context) : () -> Unit{
    
    override operator fun invoke() = when(kind) {
        0 -> launchFirebase()
        1 -> launchGoogle()
        else -> launchFacebook()
    }

    private fun launchFirebase() {
        val activity = context.findActivity()
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { FirebaseSignInCoroutine(activity, viewModel) }

    }

    private fun launchGoogle() {
        val activity = context.findActivity()
        val signIn = GoogleSignInOptions.DEFAULT_SIGN_IN
        val gso = GoogleSignInOptions.Builder(signIn)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        val signInClient = GoogleSignIn.getClient(activity, gso)
        // The Google result is delivered to the activity's onActivityResult, not to this class.
        activity.startActivityForResult(signInClient.signInIntent, 1)
    }

    private fun launchFacebook() {
        val activityContext = context.findActivity()
        val instance = LoginManager.getInstance()
        val callbackManager = viewModel.firstSignInLazy.value as CallbackManager
        // The callback is registered before logIn so that the login result reaches LoginContext
        // along with this view model.
        instance.registerCallback(callbackManager, LoginContext(viewModel, activityContext))
        LoginManager.getInstance().logIn(activityContext, listOf("email", "public_profile"))
    }
}
