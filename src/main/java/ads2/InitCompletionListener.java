/*
 * Resumes a suspended coroutine with Unit once ads SDK initialization completes, turning the SDK
 * callback into a suspend point.
 */
package ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import gk.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class InitCompletionListener
        implements OnInitializationCompleteListener {

    public final Continuation continuation;

    public InitCompletionListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initStatus) {
        Intrinsics.checkParameter(initStatus, "it");
        // The status is only null-checked and not inspected, so the coroutine resumes the same way
        // whatever the adapters report.
        final Unit result = Unit.INSTANCE;
        this.continuation.resumeWith(result);
    }
}
