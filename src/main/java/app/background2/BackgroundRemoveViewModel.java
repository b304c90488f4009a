/*
 * Holds the item selected for background removal and starts loading its cut-out whenever the
 * selection changes. The inherited constructor builds the categories URL before this constructor
 * calls loadCategories, so categories start loading as soon as the model exists. selectItem stores
 * the item before launching LoadRemovedImageLambda, so background jobs such as BitmapCompareJob
 * read the new selection from the selectedItem field. Selection state also lives in
 * selectedItemState, exposed read-side through selectedItemFlow.
 */
package app.background2;

import android.content.Context;

import androidx.lifecycle.i1_2;

import app.auth.ApiService;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;
import app.flow3.StateFlowWrapper;

import app.data.BackgroundRepository;

import scope.DefaultDispatcher;

import session.SessionStore;

import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

public final class BackgroundRemoveViewModel extends TemplateViewModelBase {
    /**
     * Written only by selectItem and read directly by background jobs; it is not synchronised with
     * selectedItemState.
     */
    public MelvoVanRemoveBackgroundItem selectedItem;
    public final BackgroundRepository avRepository;

    public final MutableStateFlow selectedItemState;
    public final StateFlowWrapper selectedItemFlow;
    // The selected item's cut-out as the template screens take it (RemovedImageData).
    public final MutableStateFlow removedImageData = StateFlowFactory.create(null);

    public BackgroundRemoveViewModel(SessionStore sessionStore,
                                     BackgroundRepository avRepository,
                                     AppPreferences appPreferences,
                                     BillingManager billingManager,
                                     Context context,
                                     ApiService apiService) {
        super(sessionStore, appPreferences, billingManager, context, apiService);
        this.avRepository = avRepository;

        // Starts with no selection, so collectors first see null.
        this.selectedItemState = StateFlowFactory.create(null);
        this.selectedItemFlow = new StateFlowWrapper(this.selectedItemState);

        com.android.billingclient.api.b_2.f();
        // Must follow super(...), which sets baseUrl; loadCategories does nothing when that URL is
        // blank.
        loadCategories();
    }

    @Override
    public final void onCleared() {
        com.android.billingclient.api.b_2.f();
    }

    /**
     * A repeat of the current item, by equals, is ignored so its cut-out is not reloaded. When
     * nothing is selected yet any call proceeds, even with null. Passing null over a selection
     * also differs from it, so the field becomes null and a load is still launched with a null
     * item.
     */
    public final void selectItem(MelvoVanRemoveBackgroundItem melvoVanRemoveBackgroundItem) {
        MelvoVanRemoveBackgroundItem melvoVanRemoveBackgroundItem2 = selectedItem;
        if (melvoVanRemoveBackgroundItem2 == null ||
                !Intrinsics.areEqual(melvoVanRemoveBackgroundItem, melvoVanRemoveBackgroundItem2)) {
            this.selectedItem = melvoVanRemoveBackgroundItem;
            // The load runs on the background dispatcher in the scope built from this view model,
            // with the chosen item passed explicitly rather than re-read from the field.
            CoroutineLauncher.launch(i1_2.f(this), DefaultDispatcher.BACKGROUND,
                    null, new LoadRemovedImageLambda(
                            this,
                            melvoVanRemoveBackgroundItem, // item
                            null), 2);
        }
    }
}
