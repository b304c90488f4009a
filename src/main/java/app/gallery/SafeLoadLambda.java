/*
 * Runs MediaStoreLoader.loadBuckets for the stored loader and mode when invoked, turning any
 * Exception from the load into an empty list. create builds a fresh instance with the same loader
 * and mode, and invoke runs it once. The load itself happens synchronously inside invokeSuspend,
 * on whatever thread the coroutine is running.
 */
package app.gallery;

import app.model.SnapAlbum;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that loads the buckets, or yields an empty list if loading throws.
 */
public final class SafeLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaStoreLoader loader;
    public final AssetPickerMode type;

    public SafeLoadLambda(MediaStoreLoader ctx, AssetPickerMode v, Continuation completion) {
        super(2, completion);
        this.loader = ctx;
        this.type = v;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SafeLoadLambda(loader, type, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SafeLoadLambda c = (SafeLoadLambda) create((CoroutineScope) p1, (Continuation) p2);
        return c.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Object it;
        try {
            List<SnapAlbum> buckets = MediaStoreLoader.loadBuckets(loader, type);
            it = buckets;
        } catch (Exception t) {
            it = EmptyList.INSTANCE;
        }
        return it;
    }
}
