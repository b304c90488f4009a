/*
 * Handles a result that arrives with a user. It requires both to be non-null, applies the result
 * to the user via M0, then passes both to FirebaseAuth.e with the flags true and false.
 */
package ef;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadu;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import ff.s_2;

public final class n_2
        implements s_2 {

    public final FirebaseAuth a;

    public n_2(final FirebaseAuth firebaseAuth) {
        a = firebaseAuth;
    }

    @java.lang.Override
    public final void a(zzadu result, FirebaseUser firebaseUser) {
        Preconditions.checkNotNull(result);
        Preconditions.checkNotNull(firebaseUser);
        firebaseUser.M0(result);
        final FirebaseAuth firebaseAuth = a;
        // getClass() throws NullPointerException if the stored FirebaseAuth is null, before the
        // static call runs.
        firebaseAuth.getClass();
        FirebaseAuth.e(firebaseAuth, firebaseUser, result, true, false);
    }
}
