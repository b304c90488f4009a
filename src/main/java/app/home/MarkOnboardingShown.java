/*
 * Coroutine body that records in preferences that the home onboarding has been shown, and then
 * hides the onboarding in the view model's tab state. The preference write comes first. The state
 * flow is then updated by a compare-and-set loop that copies the current OnboardingUiState with
 * only isOnboardingVisible set to false. invoke runs the body to completion and always returns
 * Unit.
 */
package app.home;

import prefs.PrefsEditor;
import http2.AppContextProvider;
import ixvelio.app.remove.IxveLioApplication;

public final class MarkOnboardingShown extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LimitedDealViewModel viewModel;


    public MarkOnboardingShown(LimitedDealViewModel limitedDealViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = limitedDealViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MarkOnboardingShown(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MarkOnboardingShown markOnboardingShown = (MarkOnboardingShown) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        markOnboardingShown.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        IxveLioApplication app = IxveLioApplication.instance;
        // Writes true under "IS_HOME_ONBOARDING_SHOWN" through the application context, not
        // through the view model.
        PrefsEditor.setBooleanPref(AppContextProvider.getContext(), "IS_HOME_ONBOARDING_SHOWN", true);

        kotlinx.coroutines.flow.MutableStateFlow StateFlow = HomeViewModelKt.getTabState(this.viewModel);
        // Retry until the compare-and-set on the state flow succeeds.
        while (true) {
            // The value is read again on each pass because another writer may have replaced it
            // since the last attempt.
            Object ValObj = StateFlow.getValue();
            OnboardingUiState onboardingUiState = (OnboardingUiState) ValObj;
            // Service, tier, tier-1 count and position are carried over from the value just read,
            // so a concurrent change to those fields is kept rather than overwritten; only the
            // visibility flag becomes false.
            if (StateFlow.compareAndSet(ValObj, new OnboardingUiState(onboardingUiState.service, onboardingUiState.isTier1, onboardingUiState.tier1Count, false, onboardingUiState.position))) {
                break;
            }

        }
        return kotlin.Unit.INSTANCE;
    }
}
