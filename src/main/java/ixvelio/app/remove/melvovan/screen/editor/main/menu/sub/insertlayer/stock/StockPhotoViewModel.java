/*
 * Holds the state for the stock photo picker on top of SubscriptionViewModel, which receives the
 * preferences, billing manager, context and API service. The data source is only stored here.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;

import java.util.List;

import app.premium.SubscriptionViewModel;

import app.melvovan.template.SessionRepository;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;

import app.auth.ApiService;

public final class StockPhotoViewModel extends SubscriptionViewModel {
   public final SessionRepository dataSource;
   public boolean isLoading;
   public final MutableStateFlow<List<?>> searchResults;
   public String searchQuery;
   public final MutableStateFlow<List<?>> stockPhotos;

   public StockPhotoViewModel(SessionRepository dataSource, AppPreferences preferences, BillingManager billingManager, Context context, ApiService apiService) {
      super(preferences, billingManager, context, apiService);
      this.dataSource = dataSource;
      // Both flows start from the one empty list and searchQuery starts empty, so the screen
      // begins with no photos and no search.
      List<?> initialValue = CollectionsKt.emptyList();
      this.stockPhotos = StateFlowFactory.create(initialValue);
      this.searchResults = StateFlowFactory.create(initialValue);
      this.searchQuery = "";
   }
}
