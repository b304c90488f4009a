/*
 * Once B receives a token, it asks c.e (zzz) for the email-link operation. The call uses address
 * a, settings b, and c.i, the same field g_2 reads as the tenant id.
 */
package ef;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

public final class q_2 extends jb.m_2 {

    public final FirebaseAuth c;
    public final String a;
    public final ActionCodeSettings b;

    public q_2(FirebaseAuth c, String a, ActionCodeSettings b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Task B(String token) {
        if (TextUtils.isEmpty(token)) {
        } else {
            // The built string is discarded. An empty token only skips building it and is still
            // passed to zzz.
            new StringBuilder("Got reCAPTCHA token for email link sign in for ").append(a).toString();
        }
        return c.e.zzz(c.a, a, b, c.i, token);
    }
}
