/*
 * Coroutine body run for each emitted Integer count. It works out whether the count is zero or
 * less and writes that flag into the view model's EditorUiState, keeping every other field. create
 * stores the value in count, and invoke runs the body at once without suspending.
 */
package app.background;

import kotlin.jvm.functions.Function2;
import app.serialization.ActionsHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmptyCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value handed to create; it is cast back to Integer in invokeSuspend.
     */
    public Object count;
    public final EditorViewModel viewModel;

    public EmptyCountCollector(EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EmptyCountCollector emptyCountCollector = new EmptyCountCollector(this.viewModel, continuation);
        emptyCountCollector.count = value;
        return emptyCountCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        EmptyCountCollector emptyCountCollector = (EmptyCountCollector) create((Integer) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emptyCountCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Number countValue = (Integer) this.count;
        // A missing count is not treated as empty
        boolean isEmpty = ActionsHelper.isTrue(countValue != null ? Boolean.valueOf(countValue.intValue() <= 0) : null);
        MutableStateFlow stateFlow = this.viewModel.state;
        Object value;
        // Compare-and-set retry: if another writer changes state between getValue and
        // compareAndSet, the copy is rebuilt from the newer value. Mask 1983 has every low eleven
        // bit set except 64, so only the seventh copy argument, isEmpty, is replaced; for example
        // a count of 0 gives true and a count of 3 gives false.
        do {
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), EditorUiState.copy((EditorUiState) value, null, null, null, null, null, null, isEmpty, null, null, null, null, 1983)));
        return Unit.INSTANCE;
    }
}
