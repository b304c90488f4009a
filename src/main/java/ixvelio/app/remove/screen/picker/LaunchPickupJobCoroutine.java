/*
 * Provides the body that repeatOnLifecycle runs for one selected album. Each run starts a child
 * coroutine in the lifecycle-bound scope to collect the picker flow for that album, then returns
 * at once. create stores the scope in result before invokeSuspend reads it, so create has to come
 * first; invoke does both in that order.
 */
package ixvelio.app.remove.screen.picker;

import app.model.SnapAlbum;

public final class LaunchPickupJobCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The album the child coroutine collects for; it stays fixed and is handed to every copy made
     * by create.
     */
    public final SnapAlbum album;
    public final SimpleImagePickerActivity activity;

    public LaunchPickupJobCoroutine(SimpleImagePickerActivity activity,
                                    SnapAlbum album,
                                    kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.album = album;
    }


    @Override
    public final Object invokeSuspend(
            Object value
    ) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
        SimpleImagePickerActivity activity = this.activity;
        SnapAlbum album = this.album;
        // AlbumSelectionCoroutine stores the outer job, whose cancelling ends this album's work
        // for good, also across restarts.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CollectPickerFlowCoroutineKt.collectPickerFlow(activity, album, continuation));
        // Returning does not stop the child: it keeps collecting until the scope is cancelled,
        // which happens when the lifecycle drops below STARTED.
        return kotlin.Unit.INSTANCE;
    }

    @Override

    public final Object invoke(Object coroutineScope, Object continuation) {
        return
                ((LaunchPickupJobCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation))
                        .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override

    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation continuation
    ) {
        LaunchPickupJobCoroutine coroutine = new LaunchPickupJobCoroutine(this.activity, album, continuation);
        coroutine.result = value;
        return coroutine;
    }

    /**
     * The CoroutineScope handed to create; it stays null until create runs.
     */
    public Object result;
}
