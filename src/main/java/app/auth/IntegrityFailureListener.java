/*
 * Ends a suspended integrity token fetch when the Play services task fails.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;

public final class IntegrityFailureListener implements OnFailureListener {

    public IntegrityFailureListener(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception it) {
        // Resumes with null and drops the exception, so the waiting code gets no value rather than
        // an error.
        this.continuation.resumeWith(null);
    }

    public final kotlinx.coroutines.CancellableContinuation continuation;
}
