/*
 * Wraps an NNAPI delegate implementation behind the TensorFlow Lite Delegate interface, so the
 * wrapper can be handed out before the native delegate exists and released later. The delegate
 * field starts null. getNativeHandle works only while that field is non-null, and close releases
 * the delegate and clears the field, so the handle can only be read between the field being set
 * and close.
 */
package app.core;

import java.io.IOException;

import org.tensorflow.lite.Delegate;
import org.tensorflow.lite.TensorFlowLite;
import org.tensorflow.lite.nnapi.NnApiDelegateImpl;

public final class NnApiDelegateWrapper implements Delegate, AutoCloseable {
    public NnApiDelegateImpl delegate;
    public boolean isClosed;
    public final BooleanHolder options;

    public NnApiDelegateWrapper(BooleanHolder options) {
        // Initializes the TensorFlow Lite native runtime in the constructor, before anything can
        // request a handle.
        TensorFlowLite.init();
        this.options = options;
    }

    @Override // org.tensorflow.lite.Delegate
    public final long getNativeHandle() {
        NnApiDelegateImpl delegateImpl = this.delegate;
        if (delegateImpl == null) {
            // Both cases throw instead of returning a handle, and isClosed only chooses which
            // message is used.
            throw new IllegalStateException(this.isClosed ? "Should not access delegate after delegate has been closed." : "Should not access delegate before interpreter has been constructed.");
        }
        return delegateImpl.getNativeHandle();
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        NnApiDelegateImpl delegateImpl = this.delegate;
        if (delegateImpl != null) {
            delegateImpl.close();
            // Clearing the field makes a second close do nothing and makes later handle requests
            // throw.
            this.delegate = null;
        }
    }
}
