/*
 * Starts collecting an album's data for VideoPickerActivity. create captures the CoroutineScope
 * this body runs in, and invokeSuspend launches CollectAlbumFlowCoroutine as a new job in that
 * scope and stores it in the activity's presenter field. The body does not suspend and finishes
 * right after the launch, while the launched job keeps running in the scope.
 */
package ixvelio.app.remove.screen.video.picker;

import app.model.SnapAlbum;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AlbumLoadLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SnapAlbum $album;
    /**
     * Set by create from the receiver. invokeSuspend casts it to CoroutineScope, so a run must go
     * through create or invoke.
     */
    public Object scope;
    public final VideoPickerActivity this$0;

    public AlbumLoadLambda(VideoPickerActivity videoPickerActivity, SnapAlbum snapAlbum, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = videoPickerActivity;
        this.$album = snapAlbum;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AlbumLoadLambda albumLoadLambda = new AlbumLoadLambda(this.this$0, this.$album, continuation);
        albumLoadLambda.scope = obj;
        return albumLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AlbumLoadLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        VideoPickerActivity videoPickerActivity = this.this$0;
        // Keeping the Job in presenter is what lets AlbumsStateLambda cancel this collection
        // before it starts one for another album.
        videoPickerActivity.presenter = BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectAlbumFlowCoroutine(videoPickerActivity, this.$album, null));
        return Unit.INSTANCE;
    }
}
