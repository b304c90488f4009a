/*
 * An abstract callback set for phone verification with four hooks. They cover a completed
 * credential, a code sent with its verification id and resend token, a failure carried as ve.i_2,
 * and an auto-retrieval timeout for a verification id.
 */
package ef;

import com.google.android.gms.common.logging.Logger;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider$ForceResendingToken;

public abstract class i_2 {
    private static final Logger zza = new Logger("PhoneAuthProvider");

    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onCodeSent(
            String verificationId, PhoneAuthProvider$ForceResendingToken forceResendingToken);

    public abstract void onVerificationFailed(ve.i_2 exception);

    public abstract void onCodeAutoRetrievalTimeOut(String verificationId);
}
