/*
 * Suspend lambda that takes an available save count and writes it into the view model's hair UI
 * state. create stores the count on a fresh instance. invoke runs that instance's body at once,
 * and the body swaps the state by compare-and-set while keeping every other field.
 */
package ixvelio.app.remove.screen.aihair;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AiHairSaveCountUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object count;
    public final AiHairViewModel viewModel;

    public AiHairSaveCountUpdater(AiHairViewModel aiHairViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiHairViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AiHairSaveCountUpdater aiHairSaveCountUpdater = new AiHairSaveCountUpdater(this.viewModel, continuation);
        // The count is kept on the new instance, not on this one, so each call works with its own
        // value.
        aiHairSaveCountUpdater.count = obj;
        return aiHairSaveCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiHairSaveCountUpdater aiHairSaveCountUpdater = (AiHairSaveCountUpdater) create((Integer) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body has no suspension point, so it always finishes before invoke returns Unit; its
        // own return value is dropped.
        aiHairSaveCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AiHairUiState aiHairUiState;
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        Integer availableSaveCount = (Integer) this.count;
        MutableStateFlow uiState = this.viewModel.uiState10;
        do {
            value = uiState.getValue();
            // Mask 14335 is 16383 minus 2048, so only availableSaveCount takes the new value, null
            // included. The loop repeats until no other writer has raced in between the read and
            // the write.
            aiHairUiState = AiHairUiState.copy$default((AiHairUiState) value, null, null, null, null, null, null, null, false, false, null, availableSaveCount, false, false, 14335);
        } while (!uiState.compareAndSet(value, aiHairUiState));
        return kotlin.Unit.INSTANCE;
    }
}
