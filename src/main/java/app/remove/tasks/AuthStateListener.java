/*
 * Reacts to Firebase sign-in changes by requesting the current user's access token. The completed
 * task goes to a TokenResultListener along with the subscription manager and that user.
 */
package app.remove.tasks;

import androidx.fragment.app.TokenResultListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthStateListener implements FirebaseAuth.AuthStateListener {
    public final SubscriptionManager manager;

    public AuthStateListener(SubscriptionManager subscriptionManager) {
        this.manager = subscriptionManager;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        SubscriptionManager manager = this.manager;
        FirebaseUser user = firebaseAuth.getCurrentUser();
        // With no current user nothing is requested.
        if (user != null) {
            FirebaseAuth.getInstance(user.getFirebaseApp()).getAccessToken(user, false).addOnCompleteListener(new TokenResultListener(1, manager, user));
        }
    }
}
