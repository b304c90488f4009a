/*
 * Wraps a q_2 callback so that each of the two overridden callbacks forwards to the delegate and
 * then shuts the thread pool down. The pool therefore ends once either a result or a failure has
 * been delivered.
 */
package app.tasks;

import holders.EmojiMetadata;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownCallback
extends com.facebook.appevents.q_2 {
    public final com.facebook.appevents.q_2 delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownCallback(com.facebook.appevents.q_2 delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void F(Throwable throwable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.F(throwable);
            return;
        }
        finally {
            // Sits in finally, so the pool is shut down even when the delegate throws.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void G(EmojiMetadata metadata) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.G(metadata);
            return;
        }
        finally {
            threadPoolExecutor.shutdown();
        }
    }
}
