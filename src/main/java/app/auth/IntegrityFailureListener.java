package app.auth;

import com.google.android.gms.tasks.OnFailureListener;

public final class IntegrityFailureListener implements OnFailureListener {

    public IntegrityFailureListener(to.l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception it) {
        this.continuation.resumeWith(null);
    }

    public final to.k_2 continuation;
}
