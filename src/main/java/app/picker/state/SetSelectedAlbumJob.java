/*
 * Loads a gallery asset into an ExoPlayer. It sets a media item built from the asset's uri and
 * then prepares the player, finishing in one step with no suspension point.
 */
package app.picker.state;

import androidx.media3.common.MediaItem;
import androidx.media3.common.BasePlayer;
import app.gallery.Asset;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.CoroutineScope;

public final class SetSelectedAlbumJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Asset request;
    /**
     * Despite its name, this is the player that receives the media item.
     */
    public final ExoPlayer viewModel;

    public SetSelectedAlbumJob(final ExoPlayer viewModel, final Asset request, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation f) {
        // Each run gets a fresh instance carrying the same player and asset; the scope argument is
        // not used.
        return new SetSelectedAlbumJob(this.viewModel, this.request, f);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds the instance and runs the body at once with Unit as the resume value.
        return ((SetSelectedAlbumJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure. The player calls that follow must run
        // on the player's application thread, as ExoPlayer requires, and setMediaItem must come
        // before prepare so that prepare loads the new item.
        kotlin.ResultKt.throwOnFailure(o);
        ((BasePlayer)this.viewModel).setMediaItem(MediaItem.fromUri(this.request.uri));
        ((ExoPlayer)this.viewModel).prepare();
        return Unit.INSTANCE;
    }
}
