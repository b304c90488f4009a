/*
 * Supplies the task for an email-credential operation once B receives a token. The flag a picks
 * between two calls on d.e, each bound to the app d.a and the credential c.
 */
package ef;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class m_2 extends jb.m_2 {

    public final FirebaseAuth d;
    public final boolean a;
    public final FirebaseUser b;
    public final EmailAuthCredential c;

    public m_2(
            FirebaseAuth d,
            boolean a,
            FirebaseUser b,
            EmailAuthCredential c) {
        this.d = d;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Task B(String token) {
        // The isEmpty result is discarded, so an empty or null token is still passed to either
        // call.
        TextUtils.isEmpty(token);
        // When a is set, the user b must be non-null, since checkNotNull throws otherwise, and o_2
        // in mode 0 handles the result. When a is not set, no user is sent and n_2 handles the
        // result.
        if (a) {
            return d
                    .e
                    .zzr(
                            d.a,
                            Preconditions.checkNotNull(b),
                            c,
                            token,
                            new o_2(d, 0));
        }
        return d.e.zzF(d.a,
                c, token, new n_2(d));
    }
}
