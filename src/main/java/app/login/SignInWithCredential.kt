/*
 * Signs in with an auth credential, then loads the user's profile with the returned token. It sets
 * isLoading on the login UI state first. On success, the profile and token go to updateUserInfo.
 */
package app.login

import android.app.Activity
import app.logging.AppLogger
import com.google.firebase.auth.AuthCredential
import kotlinx.coroutines.flow.update

internal class SignInWithCredential(
    private val viewModel: LoginViewModel,
    private val activity: Activity,
    private val credential: AuthCredential
) {

    suspend fun invoke() {
        viewModel.uiStateFlow.update {
            it.copy(isLoading = true)
        }

        try {
            val client = viewModel.userRepository
            // The result is cast to a nullable String. A null or empty token, a null profile from
            // fetchUserInfo, or any thrown Exception all end in signOut.
            val idToken = client.signInAndSync(activity, credential) as String?

            if (idToken.isNullOrEmpty()) {
                viewModel.signOut()
                return
            }

            val info = client.fetchUserInfo(idToken)

            if (info == null) {
                viewModel.signOut()
            } else {
                viewModel.updateUserInfo(info, idToken)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            viewModel.signOut()
        }
    }
}
