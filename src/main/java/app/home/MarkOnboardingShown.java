package app.home;

import prefs.PrefsEditor;
import http2.AppContextProvider;
import ixvelio.app.remove.IxveLioApplication;

/**
 * Persists that home onboarding was seen, then hides the overlay.
 */
public final class MarkOnboardingShown extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public final LimitedDealViewModel viewModel;


    public MarkOnboardingShown(LimitedDealViewModel limitedDealViewModel, tl.f_2 continuation) {
        super(2, continuation);
        this.viewModel = limitedDealViewModel;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new MarkOnboardingShown(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MarkOnboardingShown markOnboardingShown = (MarkOnboardingShown) create((to.e0_2) coroutineScope, (tl.f_2) continuation);
        pl.c0_2 unit = pl.c0_2.a;
        markOnboardingShown.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ul.a_2 coroutineSingletons = ul.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        IxveLioApplication app = IxveLioApplication.instance;
        // The preference is written first, so onboarding stays hidden on next launch even if the
        // state update is cut short.
        PrefsEditor.setBooleanPref(AppContextProvider.getContext(), "IS_HOME_ONBOARDING_SHOWN", true);

        wo.d2_2 StateFlow = this.viewModel.tabState;
        // Retry until the compare-and-set on the state flow succeeds.
        while (true) {
            Object ValObj = StateFlow.getValue();
            OnboardingUiState onboardingUiState = (OnboardingUiState) ValObj;
            // Only visibility changes; service, tier and position are copied from the value just
            // read, and a concurrent write makes the compare fail and the loop retry.
            if (StateFlow.j(ValObj, new OnboardingUiState(onboardingUiState.service, onboardingUiState.isTier1, onboardingUiState.tier1Count, false, onboardingUiState.position))) {
                break;
            }

        }
        return pl.c0_2.a;
    }
}
