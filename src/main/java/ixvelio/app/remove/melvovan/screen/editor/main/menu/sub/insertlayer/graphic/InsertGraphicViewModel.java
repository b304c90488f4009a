package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import app.auth.ApiService;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape;

import ql.w_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.q1_2;

/**
 * Holds whether graphics are loaded, plus a state flow seeded with an initial value; subscription
 * handling comes from the parent class.
 */
public final class InsertGraphicViewModel
        extends SubscriptionViewModel {
    public boolean loaded;
    public final MutableStateFlow state;

    public InsertGraphicViewModel(
            @NonNull AppPreferences preferences,
            @NonNull BillingManager billingManager,
            Context context,
            @NonNull ApiService apiService) {
        super(preferences, billingManager, context, apiService);
        // The flow is created once, so observers always receive the initial value before any
        // update.
        state = q1_2.c(w_2.a);
    }

    /** The graphics to list: the state flow, which holds the loaded shapes. */
    public final MutableStateFlow<List<ImageGraphicShape>> getItemList() {
        return state;
    }

    /**
     * Marks the graphics as loaded. No source of graphics is named anywhere in the app (no URL for
     * ApiService.getGraphicShapes, no remote config key, no asset), so the list stays empty.
     */
    public final void loadGraphicItem() {
        loaded = true;
    }
}
