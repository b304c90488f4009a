/*
 * The continuation frame for BackgroundImageUploader.uploadBitmap: it keeps the resume result and
 * a label for that function's progress, and when resumed it re-enters uploadBitmap with itself as
 * the continuation.
 */
package app.editor.actions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public BackgroundImageUploader pendingOwner;
    public Object result;
    public int label;
    public final BackgroundImageUploader owner;

    public OwnerContinuation(BackgroundImageUploader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed state before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        return owner.uploadBitmap(null, null, null, this);
    }
}
