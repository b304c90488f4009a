package ixvelio.app.remove.screen.aihair;

import wo.d2_2;

/**
 * Coroutine step that writes each new save count into the hair screen state.
 */
public final class AiHairSaveCountUpdater extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public Object count;
    public final AiHairViewModel viewModel;

    public AiHairSaveCountUpdater(AiHairViewModel aiHairViewModel, tl.f_2 continuation) {
        super(2, continuation);
        this.viewModel = aiHairViewModel;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        AiHairSaveCountUpdater aiHairSaveCountUpdater = new AiHairSaveCountUpdater(this.viewModel, continuation);
        // The emitted count is kept on the new instance so invokeSuspend can read it.
        aiHairSaveCountUpdater.count = obj;
        return aiHairSaveCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiHairSaveCountUpdater aiHairSaveCountUpdater = (AiHairSaveCountUpdater) create((Integer) obj, (tl.f_2) obj2);
        pl.c0_2 unit = pl.c0_2.a;
        aiHairSaveCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AiHairUiState aiHairUiState;
        Object value;
        ul.a_2 coroutineSingletons = ul.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure before touching state.
        com.bumptech.glide.e_2.x1(obj);
        Integer availableSaveCount = (Integer) this.count;
        d2_2 uiState = this.viewModel.uiState10;
        do {
            value = uiState.getValue();
            // Mask 14335 keeps every field except availableSaveCount (2048), which takes the new
            // count, possibly null.
            aiHairUiState = AiHairUiState.copy$default((AiHairUiState) value, null, null, null, null, null, null, null, false, false, null, availableSaveCount, false, false, 14335);
        } while (!uiState.j(value, aiHairUiState));
        return pl.c0_2.a;
    }
}
