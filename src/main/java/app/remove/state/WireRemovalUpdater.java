package app.remove.state;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies each boolean it receives to isVelvaVelEnabled in the view model's state flow.
 */
public final class WireRemovalUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;

    public final RemoveObjectViewModel this$0;

    public WireRemovalUpdater(RemoveObjectViewModel removeObjectViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = removeObjectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WireRemovalUpdater wireRemovalUpdater = new WireRemovalUpdater(this.this$0, continuation);
        // The Boolean argument is unboxed here; a null or non-Boolean value throws.
        wireRemovalUpdater.Z$0 = ((Boolean) obj).booleanValue();
        return wireRemovalUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WireRemovalUpdater wireRemovalUpdater =
                (WireRemovalUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wireRemovalUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        MutableStateFlow stateFlow = this.this$0.stateFlow;
        Object value;
        // Only the isVelvaVelEnabled value is replaced; everything else is kept.
        do {
            // Retries until no other writer slipped in between read and write. Mask 511 sets bits
            // 1 through 256, so everything but isVelvaVelEnabled comes from the current value.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value,
                RemoveObjectUiModel.copy((RemoveObjectUiModel) value, null, null, false, false, false, false, false, z, 511)));
        return Unit.INSTANCE;
    }
}
