package ixvelio.app.remove.screen.video.picker;

import app.model.SnapAlbum;

import gk.l0_2;

import pl.c0_2;

import to.e0_2;

/**
 * Passes the received scope and album on, and keeps the returned job in presenter so that a later
 * album change can reach it.
 */
public final class AlbumLoadLambda extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public final SnapAlbum $album;
    public Object scope;
    public final VideoPickerActivity this$0;

    public AlbumLoadLambda(VideoPickerActivity videoPickerActivity, SnapAlbum snapAlbum, tl.f_2 continuation) {
        super(2, continuation);
        this.this$0 = videoPickerActivity;
        this.$album = snapAlbum;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        AlbumLoadLambda albumLoadLambda = new AlbumLoadLambda(this.this$0, this.$album, continuation);
        // The scope is stored because invokeSuspend hands it on together with the album.
        albumLoadLambda.scope = obj;
        return albumLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AlbumLoadLambda) create((e0_2) obj, (tl.f_2) continuation)).invokeSuspend(c0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ul.a_2 coroutineSingletons = ul.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        VideoPickerActivity videoPickerActivity = this.this$0;
        videoPickerActivity.presenter = l0_2.O((e0_2) this.scope, null, null, new CollectAlbumFlowCoroutine(videoPickerActivity, this.$album, null), 3);
        return c0_2.a;
    }
}
