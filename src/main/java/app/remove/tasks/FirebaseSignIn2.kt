package app.remove.tasks

import android.app.Activity
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FirebaseSignIn2(
    private val activity: Activity,
    private val credential: AuthCredential,
) {
    /**
     * The named app instance must already be initialised, or getInstance throws.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        val task = FirebaseAuth
            .getInstance(FirebaseApp.getInstance("sign_in_firebase"))
            .signInWithCredential(credential)

        // The listener is not tied to the activity lifecycle; the continuation is resumed
        // with the finished task, whether it succeeded or not.
        task.addOnCompleteListener { continuation.resume(it) }
    }
}
