/*
 * Keeps one int and one Object that serve different roles depending on how the instance is built.
 * As a growable long buffer, kind is the element count and payload the long[]. As a synchronized
 * counter, payload is a Runnable run once the count drops to zero. As a failure listener, payload
 * is a coroutine Continuation resumed with the exception.
 */
package app.paging.internal;

import android.graphics.Bitmap;


import com.google.android.gms.tasks.OnFailureListener;

import java.util.Arrays;


/**
 * Shared implementation of several callbacks; {@code kind} selects the behaviour
 * and {@code payload} holds its target or state.
 */
public final class ActionDispatcher implements OnFailureListener {
    public int kind;
    public Object payload;

    public final void appendLong(long value) {
        // Grows by doubling when the count reaches capacity, so the 33rd append copies the initial
        // 32-slot array into 64 slots.
        if (this.kind == ((long[]) this.payload).length) {
            this.payload = Arrays.copyOf((long[]) this.payload, this.kind * 2);
        }
        int index = this.kind;
        this.kind = index + 1;
        ((long[]) this.payload)[index] = value;
    }

    public final synchronized void acquire() {
        this.kind++;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only the default branch exists, so every kind resumes payload with a failure result
        // wrapping exc.
        switch (this.kind) {
            default:
                ((kotlin.coroutines.Continuation) this.payload).resumeWith(kotlin.ResultKt.createFailure(exc));
                return;
        }
    }

    public final synchronized void release() {
        // Decrements first; the Runnable runs whenever the count ends at zero or below, and a null
        // payload is simply skipped.
        if (--this.kind <= 0) {
            if (((Runnable) this.payload) != null) {
                ((Runnable) this.payload).run();
            }
        }
    }

    public ActionDispatcher() {
    }

    public ActionDispatcher(int kind, Object[] items) {
        this.kind = kind;
        this.payload = items;
    }

    public ActionDispatcher(int variant) {
        // Variant 6 stores JPEG with kind 100, variant 12 leaves payload null with kind 0, and any
        // other value starts an empty 32-slot long buffer.
        switch (variant) {
            case 6:
                initKindAndPayload(Bitmap.CompressFormat.JPEG, 100);
                return;
            case 12:
                this.kind = 0;
                return;
            default:
                this.payload = new long[32];
                return;
        }
    }

    public ActionDispatcher(Object payload, int kind) {
        initKindAndPayload(payload, kind);
    }

    private void initKindAndPayload(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
