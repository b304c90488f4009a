/*
 * Builds the walkthrough screen's state from the "service" entry in the saved state: it picks the
 * two before/after steps for that service, publishes them with the service and shouldGoNext false
 * in uiState, then starts SaveOnboardingState in the view model scope to record that onboarding
 * was shown. The saved-state handle is assigned first because that coroutine reads it.
 */
package app.onboarding;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import app.auth.ApiService;

import gk.CoroutineLauncher;

import ixvelio.app.remove.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WalkthroughViewModel extends SubscriptionViewModel {

    public final SavedStateHandle savedStateHandle;
    public final MutableStateFlow uiState;

    public WalkthroughViewModel(AppPreferences appPreferences, BillingManager backgroundService, Context context, ApiService apiProvider, SavedStateHandle savedStateHandle) {
        super(appPreferences, backgroundService, context, apiProvider);
        this.savedStateHandle = savedStateHandle;

        // A missing "service" entry becomes "remove_object"; this value is what uiState carries,
        // while the same key is read again below to choose the steps.
        String str = (String) savedStateHandle.get("service");
        if (str == null) {
            str = "remove_object";
        }

        Object routeArg = savedStateHandle.get("service");
        // Same key and default as str, so with no entry both are "remove_object".
        String currentService = routeArg != null ? (String) routeArg : "remove_object";

        List steps;
        // Only "anime", "enhance_image" and "remove_background" get their own steps; any other
        // value, such as "remove_object" or an unknown name like "sky", takes the default branch.
        // currentService is never null here, so the String switch cannot throw on it.
        switch (currentService) {
            case "anime":
                // Each branch builds a two-item list in display order; the paths follow a shared
                // pattern of service, index and before or after.
                steps = kotlin.collections.CollectionsKt.listOf(new WalkthroughData[]{
                        new WalkthroughData(
                                "onboarding/walkthough_anime_1_before.webp",
                                "onboarding/walkthough_anime_1_after.webp",
                                R.string.onboarding_walkthrough_anime_prompt1
                        ),
                        new WalkthroughData(
                                "onboarding/walkthough_anime_2_before.webp",
                                "onboarding/walkthough_anime_2_after.webp",
                                R.string.onboarding_walkthrough_anime_prompt2
                        )
                });
                break;
            case "enhance_image":
                steps = kotlin.collections.CollectionsKt.listOf(new WalkthroughData[]{
                        new WalkthroughData(
                                "onboarding/walkthough_enhance_1_before.webp",
                                "onboarding/walkthough_enhance_1_after.webp",
                                R.string.onboarding_walkthrough_enhance_prompt1
                        ),
                        new WalkthroughData(
                                "onboarding/walkthough_enhance_2_before.webp",
                                "onboarding/walkthough_enhance_2_after.webp",
                                R.string.onboarding_walkthrough_enhance_prompt2
                        )
                });
                break;
            case "remove_background":
                steps = kotlin.collections.CollectionsKt.listOf(new WalkthroughData[]{
                        new WalkthroughData(
                                "onboarding/walkthough_remove_bg_1_before.webp",
                                "onboarding/walkthough_remove_bg_1_after.webp",
                                R.string.onboarding_walkthrough_remove_bg_prompt1
                        ),
                        new WalkthroughData(
                                "onboarding/walkthough_remove_bg_2_before.webp",
                                "onboarding/walkthough_remove_bg_2_after.webp",
                                R.string.onboarding_walkthrough_remove_bg_prompt2
                        )
                });
                break;
            // Because the fallback service lands here, a missing entry shows the remove-object
            // steps and is also saved as "remove_object".
            default:
                steps = kotlin.collections.CollectionsKt.listOf(new WalkthroughData[]{
                        new WalkthroughData(
                                "onboarding/walkthough_remove_object_1_before.webp",
                                "onboarding/walkthough_remove_object_1_after.webp",
                                R.string.onboarding_walkthrough_remove_objects_prompt1
                        ),
                        new WalkthroughData(
                                "onboarding/walkthough_remove_object_2_before.webp",
                                "onboarding/walkthough_remove_object_2_after.webp",
                                R.string.onboarding_walkthrough_remove_objects_prompt2
                        )
                });
                break;
        }

        // The initial state holds the chosen steps, the service text from str and shouldGoNext
        // false.
        this.uiState = StateFlowKt.MutableStateFlow(new WalkthroughUiState(steps, str, false));

        // Launched in viewModelScope, so the save is cancelled with the view model if it has not
        // yet run; it reads savedStateHandle, which is assigned at the top of the constructor.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),  null,  null,
                new SaveOnboardingState(this, null), 3);
    }
}
