// Left out (can't compile: copies of library internals): members/branches moved verbatim out of CustomTabBinding.java; see README.
import app.coroutine.ViewTagStore;
import disposable.Disposable;
import disposable.ViewTagHolder;

    /**
     * Clears the tag holder of the root only while this binding is still its current owner, so a
     * newer binding on the same view is left alone.
     */
    @Override
    public void dispose() {
        ViewTagHolder holder = ViewTagStore.getHolder(this.root);
        boolean isDisposed;
        // The ownership check runs under the holder's lock; the clear below runs after the lock is
        // released.
        synchronized (holder) {
            isDisposed = this != holder.current;
        }
        if (isDisposed) {
            return;
        }
        ViewTagStore.getHolder(this.root).clear();
    }
