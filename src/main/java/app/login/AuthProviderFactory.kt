/*
 * Creates a new sign-in object on each call: kind 0 yields an Apple OAuthProvider builder tied to
 * the "sign_in_firebase" Firebase app, and any other kind yields a new Facebook callback manager.
 */
package app.login

import com.facebook.internal.CallbackManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

internal class AuthProviderFactory(private val kind: Int) : () -> Any {
    override fun invoke() = when (kind) {
        0 -> {
            val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
            // Returns the builder rather than a built provider, so build() must still be called.
            OAuthProvider.newBuilder("apple.com", firebaseAuth).setScopes(listOf("email", "name"))
        }
        else -> CallbackManagerImpl()
    }

    companion object {
        val authFactory = AuthProviderFactory(0)
        val callbackFactory = AuthProviderFactory(1)
    }
}
