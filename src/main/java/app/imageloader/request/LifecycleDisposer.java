/*
 * Links a Lifecycle to a coroutine Job: start passes this object to the lifecycle's a, onStop
 * passes it to c, and o calls job.a(null) whatever owner it receives.
 */
package app.imageloader.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleDisposer implements PersistRatioState
{
    public final Lifecycle lifecycle;
    public final Job job;

    public LifecycleDisposer(final Lifecycle lifecycle, final Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void o(final LifecycleOwner owner) {
        this.job.a(null);
    }

    @Override
    public final void onStop() {
        this.lifecycle.c(this);
    }

    @Override
    public final void start() {
        this.lifecycle.a(this);
    }
}
