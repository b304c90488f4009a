/*
 * Starts one bitmap load for every face string in the view model's face responses. Each response
 * is mapped to its face list, with a null list treated as empty, and the lists are flattened in
 * response order. Each string then gets its own child coroutine on the default dispatcher, which
 * calls loadBitmap. The children run in the captured scope, and this body returns without waiting
 * for any of them.
 */
package app.enhance;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DefaultDispatcher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import runtime.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import ixvelio.app.remove.network.model.AdditionFaceResponse;

public final class CollectFacesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final EnhanceImageViewModel this$0;

    public CollectFacesCoroutine(EnhanceImageViewModel enhanceImageViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = enhanceImageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectFacesCoroutine collectFacesCoroutine = new CollectFacesCoroutine(this.this$0, continuation);
        // The scope passed to create is stored here so that invokeSuspend can launch children in
        // it. invoke depends on this because it calls create before invokeSuspend.
        collectFacesCoroutine.scope = obj;
        return collectFacesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectFacesCoroutine collectFacesCoroutine = (CollectFacesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectFacesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        EnhanceImageViewModel enhanceImageViewModel = this.this$0;
        Iterable responses = (Iterable) enhanceImageViewModel.faces;
        // The list is presized to the response count when the responses form a collection, and to
        // 10 otherwise.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (AdditionFaceResponse response : (Iterable<AdditionFaceResponse>) responses) {
            List faces = response.getFaces();
            if (faces == null) {
                faces = EmptyList.INSTANCE;
            }
            list.add(faces);
        }
        int index = 0;
        // Flattening keeps the order. Responses holding [a, b] and null yield a then b, so two
        // loads start and the null entry adds none.
        for (Object item : CollectionsKt.flatten(list)) {
            int nextIndex = index + 1;
            // This throws only if the running index wraps past Integer.MAX_VALUE.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String face = (String) item;
            // Each iteration captures its own face string. The launched load is not joined, so a
            // slow or failing load does not hold up the loop.
            CoroutineLauncher.launch(coroutineScope, DefaultDispatcher.dispatcher, null, (scope, continuation) -> enhanceImageViewModel.loadBitmap(face, (Continuation) continuation), 2);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
