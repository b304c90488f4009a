/*
 * Keeps the suspended state of the collector's loadFaces call, with fields for the activity and
 * image path that can be held across a suspension. On resume it stores the result, sets
 * resultState's sign bit and calls loadFaces again with itself, so the call carries on from where
 * it stopped.
 */
package app.enhance;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadFacesContinuation extends ContinuationImpl {
    public EnhanceImageActivity activity;
    public String imageFilePath;
    public Object result;
    public int resultState;
    public final EnhanceEventCollector this$0;

    public LoadFacesContinuation(EnhanceEventCollector enhanceEventCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = enhanceEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.loadFaces(null, this);
    }
}
