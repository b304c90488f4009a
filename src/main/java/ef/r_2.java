/*
 * Supplies the task for an email login once B receives a token, with the email in a and the
 * strings d and e passed through unchanged. When b is set, zzt receives the user c, which must be
 * non-null, and o_2 in mode 0 handles the result. Otherwise zzE receives no user and n_2 handles
 * the result.
 */
package ef;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class r_2 extends jb.m_2 {

    public final FirebaseAuth f;
    public final String a;
    public final boolean b;
    public final FirebaseUser c;
    public final String d;
    public final String e;

    public r_2(
            FirebaseAuth f,
            String a,
            boolean b,
            FirebaseUser c,
            String d,
            String e) {

        this.f = f;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Task B(String token) {
        // Only this discarded message depends on the token; the calls below run with an empty or
        // null token too.
        if (!TextUtils.isEmpty(token)) {
            new StringBuilder("Got reCAPTCHA token for login with email ")
                    .append(a)
                    .toString();
        }
        if (b) {
            return f
                    .e
                    .zzt(
                            f.a,
                            Preconditions.checkNotNull(c),
                            a,
                            d,
                            e,
                            token,
                            new o_2(f, 0));
        }
        return f.e.zzE(f.a,
                a, d, e, token, new n_2(f));
    }
}
