package app.remove.tasks

import android.app.Activity
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/**
 * Sign-in to the "sign_in_firebase" app instance, as SubscriptionManager uses it: signIn reports
 * whether the credential signed in, with() gives the signed-in user's ID token.
 */
object FirebaseSignIn {
    /** True when the credential's sign-in task succeeded. */
    suspend fun signIn(activity: Activity, credential: AuthCredential): Boolean =
        FirebaseSignIn2(activity, credential)().isSuccessful

    /** The signed-in user's ID token, or null when no user is signed in. */
    suspend fun with(): String? {
        val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        val user = auth.currentUser ?: return null
        return auth.getAccessToken(user, false).await().token
    }
}
