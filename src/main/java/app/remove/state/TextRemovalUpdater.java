/*
 * Writes each boolean it receives into the isProUser field of the view model's state flow, as a
 * coroutine body that never suspends.
 */
package app.remove.state;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TextRemovalUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;

    public final RemoveObjectViewModel this$0;

    public TextRemovalUpdater(RemoveObjectViewModel removeObjectViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = removeObjectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextRemovalUpdater textRemovalUpdater = new TextRemovalUpdater(this.this$0, continuation);
        // The argument must be a Boolean; it is unboxed into Z$0 for the body to read.
        textRemovalUpdater.Z$0 = ((Boolean) obj).booleanValue();
        return textRemovalUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextRemovalUpdater textRemovalUpdater =
                (TextRemovalUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body completes without suspending, so invoke always returns Unit.
        textRemovalUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        MutableStateFlow stateFlow = this.this$0.stateFlow;
        Object value;
        // Only the isProUser value is replaced; everything else is kept.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value,
                RemoveObjectUiModel.copy((RemoveObjectUiModel) value, null, null, false, false, false, false, z, false, 767)));
        return Unit.INSTANCE;
    }
}
