/*
 * Handles results and statuses with behavior chosen by the int a. For results, mode 0 null-checks
 * the result and the user and applies M0 before FirebaseAuth.e; any other mode skips both steps.
 * In both cases the flags are true, true. For statuses, b calls firebaseAuth.b() only for the
 * codes 17011, 17021 and 17005 in every mode, plus 17091 in mode 0.
 */
package ef;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadu;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class o_2
        implements ff.o_2 {

    public final int a;

    public final FirebaseAuth b;

    public o_2(final FirebaseAuth firebaseAuth, final int a) {
        this.a = a;
        b = firebaseAuth;
    }

    @java.lang.Override
    public final void a(final zzadu result, final FirebaseUser params) {
        int mode;
        FirebaseAuth firebaseAuth;
        // default is written before case 0, but the switch still picks by value, so mode 0 leaves
        // the switch and continues to the checks below.
        switch((mode = this.a)) {
            default:
                firebaseAuth = this.b;
                FirebaseAuth.e(firebaseAuth, params, result, true, true);
                return;
            case 0:
        }

        Preconditions.checkNotNull(result);
        Preconditions.checkNotNull(params);
        params.M0(result);
        firebaseAuth = this.b;
        FirebaseAuth.e(firebaseAuth, params, result, true, true);
    }

    public final void b(final Status status) {
        FirebaseAuth firebaseAuth;
        int mode, statusCode;
        if((mode = this.a) == 0) {

            statusCode = status.getStatusCode();
            // Example: status 17091 triggers firebaseAuth.b() in mode 0 but is ignored in any
            // other mode.
            if(statusCode != 17011 && status.getStatusCode() != 17021 && status.getStatusCode() != 17005 && status.getStatusCode() != 17091) {
                return;
            }
            firebaseAuth = this.b;
            firebaseAuth.b();
            return;
        }

        statusCode = status.getStatusCode();
        if(statusCode != 17011 && statusCode != 17021 && statusCode != 17005) {
            return;
        }
        firebaseAuth = this.b;
        firebaseAuth.b();
    }
}
