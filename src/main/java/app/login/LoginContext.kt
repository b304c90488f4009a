package app.login

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import kotlinx.coroutines.launch

/**
 * Result of the Facebook sign-in that LoginLauncher starts: a granted access token is signed in to
 * Firebase as a Facebook credential; a cancel or an error leaves the login screen as it is.
 */
internal class LoginContext(
    private val viewModel: LoginViewModel,
    private val activity: Activity,
) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        val credential = FacebookAuthProvider.getCredential(result.accessToken.token)
        viewModel.viewModelScope.launch {
            viewModel.signInWithCredential(activity, credential)
        }
    }

    override fun onCancel() {}

    override fun onError(error: FacebookException) {}
}
