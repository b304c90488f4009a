/*
 * Disposable handle whose dispose calls removeCallbacks on a.b with the stored runnable b.
 */
package uo;

import kotlinx.coroutines.DisposableHandle;

public final class c_2 implements DisposableHandle {
    public final Runnable b;
    public final d_2 a;

    public c_2(d_2 a, Runnable b) {
        this.a = a;
        this.b = b;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        a.b.removeCallbacks(this.b);
    }
}
