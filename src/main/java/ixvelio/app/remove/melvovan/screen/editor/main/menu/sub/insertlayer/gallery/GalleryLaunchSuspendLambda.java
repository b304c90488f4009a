/*
 * A coroutine body that, once run in a scope, launches an AlbumSelectionCollector for the given
 * fragment and album as a child coroutine. It stores the resulting Job in the fragment's
 * extraState. create copies the fragment and album into a new instance bound to the scope, invoke
 * runs that copy at once, and invokeSuspend performs the launch and returns without ever
 * suspending.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery;

import app.model.SnapAlbum;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import runtime.CoroutineLauncher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GalleryLaunchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final GalleryFragment fragment;
    public final SnapAlbum album;

    public GalleryLaunchSuspendLambda(GalleryFragment fragment, SnapAlbum snapAlbum, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.album = snapAlbum;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        GalleryLaunchSuspendLambda galleryLaunchSuspendLambda = new GalleryLaunchSuspendLambda(this.fragment, this.album, continuation);
        // The scope passed in is kept so that invokeSuspend can launch into it.
        galleryLaunchSuspendLambda.scope = object;
        return galleryLaunchSuspendLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        object = (Continuation) object2;
        object = ((GalleryLaunchSuspendLambda) create(coroutineScope, (Continuation) object)).invokeSuspend(Unit.INSTANCE);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any work is done.
        kotlin.ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        GalleryFragment fragment = this.fragment;
        SnapAlbum snapAlbum = this.album;
        object = new AlbumSelectionCollector(fragment, snapAlbum, null);
        fragment.extraState = CoroutineLauncher.launch(coroutineScope, null, null, (Function2) object, 3);
        // Returns Unit and never COROUTINE_SUSPENDED, so the body finishes in a single step.
        return (Object) Unit.INSTANCE;
    }
}
