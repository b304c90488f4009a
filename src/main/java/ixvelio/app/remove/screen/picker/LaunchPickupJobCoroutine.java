package ixvelio.app.remove.screen.picker;

import app.model.SnapAlbum;

/**
 * Starts the per-album collection in the given scope and stores its job on the activity so the
 * next album selection can cancel it.
 */
public final class LaunchPickupJobCoroutine extends vl.i_2
        implements kotlin.jvm.functions.Function2 {
    public final SnapAlbum album;
    public final SimpleImagePickerActivity activity;

    public LaunchPickupJobCoroutine(SimpleImagePickerActivity activity,
                                    SnapAlbum album,
                                    tl.f_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.album = album;
    }


    @Override
    public final Object invokeSuspend(
            Object value
    ) {
        ul.a_2 suspended = ul.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(value);
        // The scope arrives through create and is stored in result before this runs.
        to.e0_2 coroutineScope = (to.e0_2) this.result;
        SimpleImagePickerActivity activity = this.activity;
        SnapAlbum album = this.album;
        // Replacing the stored job here is what lets AlbumSelectionCoroutine cancel the previous
        // album's work.
        activity.adHelper = gk.l0_2.O(coroutineScope, null, null, new CollectPickerFlowCoroutine(activity, album, null), 3);
        return pl.c0_2.a;
    }

    @Override

    public final Object invoke(Object coroutineScope, Object continuation) {
        return
                ((LaunchPickupJobCoroutine) create((to.e0_2) coroutineScope, (tl.f_2) continuation))
                        .invokeSuspend(pl.c0_2.a);
    }

    @Override

    public final tl.f_2 create(
            Object value,
            tl.f_2 continuation
    ) {
        // Passing the scope along keeps each fresh instance able to launch into it.
        LaunchPickupJobCoroutine coroutine = new LaunchPickupJobCoroutine(this.activity, album, continuation);
        coroutine.result = value;
        return coroutine;
    }

    public Object result;
}
