/*
 * Refreshes the Firebase session through the repository, then revokes the app's Google sign-in
 * access using a client built with ID-token and email options.
 */
package app.account

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

internal suspend fun revokeGoogleAccessCoroutine(viewModel: ProfileViewModel, activity: Activity) {
    viewModel.userRepository.refreshFirebaseSession()
    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .build()
    // The returned Task is not awaited, so the function can return before revocation finishes.
    GoogleSignIn.getClient(activity, options).revokeAccess()
}
