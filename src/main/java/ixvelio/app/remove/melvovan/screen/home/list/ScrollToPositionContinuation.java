/*
 * A coroutine body that scrolls the owning TemplateListFragment's category list to a stored
 * position. create copies owner and position into a new instance bound to the supplied
 * continuation. invoke builds that instance and runs invokeSuspend once. invokeSuspend performs
 * the scroll directly, with no suspension point.
 */
package ixvelio.app.remove.melvovan.screen.home.list;

import com.airbnb.epoxy.EpoxyRecyclerView;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import viewbinding.FragmentTemplateListBinding;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollToPositionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateListFragment owner;
    public final int position;

    public ScrollToPositionContinuation(TemplateListFragment templateListFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = templateListFragment;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToPositionContinuation(this.owner, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        // The scope argument is cast but otherwise unused. The return value of invokeSuspend is
        // discarded, and this method returns Unit.
        ScrollToPositionContinuation continuation = (ScrollToPositionContinuation) create((CoroutineScope) obj2, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before the view is touched.
        ResultKt.throwOnFailure(obj);
        // The fragment's binding must already be assigned. If it is null, this throws
        // UninitializedPropertyAccessException naming binding instead of scrolling.
        FragmentTemplateListBinding textColorItemBinding = this.owner.binding;
        if (textColorItemBinding != null) {
            textColorItemBinding.getRcvCategory().scrollToPosition(this.position);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
