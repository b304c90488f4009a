/*
 * Carries the suspended state of RemoteConfig.fetchRemoteConfig, with fields for the owning config
 * object and a FirebaseRemoteConfig session. On resume it stores the result, sets the top bit of
 * label and calls fetchRemoteConfig again with itself.
 */
package app.remove.tasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public RemoteConfig delegate;
    public FirebaseRemoteConfig session;
    public Object result;
    public int label;
    public final RemoteConfig this$0;

    public SessionContinuation(RemoteConfig remoteConfig, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.fetchRemoteConfig(this);
    }
}
