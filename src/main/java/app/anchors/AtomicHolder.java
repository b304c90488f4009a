/*
 * Pairs an AtomicReference, which starts out holding null, with the Dispatcher that
 * DispatcherProvider.get() returns when the holder is constructed.
 */
package app.anchors;

import concurrency.Dispatcher;
import concurrency.DispatcherProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final Dispatcher dispatcher;

    public final AtomicReference ref;

    public AtomicHolder() {
        this.ref = new AtomicReference(null);
        this.dispatcher = DispatcherProvider.get();
    }
}
