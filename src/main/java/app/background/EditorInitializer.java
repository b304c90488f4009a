/*
 * Coroutine body that builds a TfliteSegmenter from the view model's Android context and stores it
 * in the view model's pendingJob field. It has no suspension point: invokeSuspend runs straight
 * through and returns Unit, so pendingJob is set as soon as the body has run.
 */
package app.background;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import app.remove.state.TfliteSegmenter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EditorInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;

    public EditorInitializer(EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditorInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance that shares the captured view model but gets the new
        // continuation. The result of invokeSuspend is dropped and Unit is returned.
        EditorInitializer editorInitializer = (EditorInitializer) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        editorInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        EditorViewModel editorViewModel = this.viewModel;
        Context context = editorViewModel.context;
        editorViewModel.pendingJob = new TfliteSegmenter(context);
        return Unit.INSTANCE;
    }
}
