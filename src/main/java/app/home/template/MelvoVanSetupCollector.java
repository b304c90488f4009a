/*
 * Wires the fragment's template list to its Epoxy controller when the coroutine runs. It attaches
 * the controller to the binding's recycler view, sets 12 dp spacing between items, and registers a
 * load-more callback on the controller. The body never suspends and returns Unit.
 */
package app.home.template;

import app.binding.EditorVariantBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

public final class MelvoVanSetupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTemplateFragment fragment;

    public MelvoVanSetupCollector(HomeTemplateFragment homeTemplateFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeTemplateFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MelvoVanSetupCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MelvoVanSetupCollector collector = (MelvoVanSetupCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HomeTemplateFragment fragment = this.fragment;
        // binding is a late-set field. If the view has not been bound yet, the access fails with
        // UninitializedPropertyAccessException, so this must run after the fragment's view exists.
        EditorVariantBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EpoxyRecyclerView rcvHomeService = (EpoxyRecyclerView) binding.list;
        Intrinsics.checkNotNullExpressionValue(rcvHomeService, "rcvHomeService");
        // The controller is attached to the list before the spacing and the load-more callback are
        // set.
        rcvHomeService.setController(fragment.getEpoxyController());
        // binding is read again, with the same uninitialized check, before the second access to
        // the list.
        EditorVariantBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EpoxyRecyclerView rcvHomeService2 = (EpoxyRecyclerView) binding2.list;
        Intrinsics.checkNotNullExpressionValue(rcvHomeService2, "rcvHomeService");
        rcvHomeService2.setItemSpacingDp(12);
        // A HomeTemplateActions built with the fragment and 1 becomes the controller's load-more
        // callback.
        fragment.getEpoxyController().setLoadMoreCallback(new HomeTemplateActions(fragment, 1));
        return Unit.INSTANCE;
    }
}
