/*
 * Starts or pauses an ExoPlayer in one step with no suspension point: when visible is true it sets
 * playWhenReady, and otherwise it pauses.
 */
package app.picker.state;

import androidx.media3.common.BasePlayer;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleLoadingJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final ExoPlayer target;
    /**
     * True means start playback, and false means pause.
     */
    public final boolean visible;

    public ToggleLoadingJob(final boolean visible, final ExoPlayer target, final Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
        this.target = target;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation f) {
        // Each run gets a fresh instance with the same flag and player; the scope is ignored.
        return new ToggleLoadingJob(this.visible, this.target, f);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds the instance and runs its body immediately with Unit.
        return ((ToggleLoadingJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before touching the player. BasePlayer.pause sets
        // playWhenReady to false, so both branches differ only in the flag they set.
        kotlin.ResultKt.throwOnFailure(o);
        if (this.visible) {
            ((ExoPlayer)this.target).setPlayWhenReady(true);
        }
        else {
            ((BasePlayer)this.target).pause();
        }
        return Unit.INSTANCE;
    }
}
