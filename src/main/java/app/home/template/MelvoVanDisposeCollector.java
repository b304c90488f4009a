/*
 * Releases the two resources of the fragment's tracker, as a one-shot coroutine body that never
 * suspends. It reads the tracker from the fragment's holder. For the primary resource and then the
 * secondary one, it calls release only when the tracker reports that it is initialized.
 */
package app.home.template;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import datastore.DataStoreRepository;
import datastore.PrimaryResource;
import datastore.SecondaryResource;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MelvoVanDisposeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTemplateFragment fragment;

    public MelvoVanDisposeCollector(HomeTemplateFragment homeTemplateFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeTemplateFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MelvoVanDisposeCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MelvoVanDisposeCollector collector = (MelvoVanDisposeCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HomeTemplateFragment fragment = this.fragment;
        DataStoreRepository tracker = (DataStoreRepository) fragment.tracker.getValue();
        // Skipped when the tracker is not initialized, so running this before setup releases
        // nothing.
        if (tracker.isInitialized()) {
            ((PrimaryResource) tracker.primary.getValue()).release();
        }
        // The tracker is read and checked again before the secondary release, so that release does
        // not rely on the outcome of the first check.
        DataStoreRepository tracker2 = (DataStoreRepository) fragment.tracker.getValue();
        if (tracker2.isInitialized()) {
            ((SecondaryResource) tracker2.secondary.getValue()).release();
        }
        return Unit.INSTANCE;
    }
}
