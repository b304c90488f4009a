/*
 * Base view model for template screens: it builds the template-categories URL once at construction
 * and launches the category load from it. The endpoint comes from a string resource, with a
 * built-in default kept if reading it throws. The category path is appended, and a paging query is
 * added when remote config supplies a page size. stateFlow starts as an empty list and is exposed
 * through stateFlowHolder, while loadCategories reads baseUrl, so subclasses must call it only
 * after this constructor has run.
 */
package app.background2;

import android.content.Context;

import androidx.lifecycle.i1_2;

import http2.AppContextProvider;

import app.auth.ApiService;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;
import app.flow3.StateFlowWrapper;

import app.premium.SubscriptionViewModel;

import scope.DefaultDispatcher;

import session.SessionStore;

import ixvelio.app.remove.R;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import app.remove.tasks.RemoteConfig;

import app.passport.ui2.StringUtilsKt;

public abstract class TemplateViewModelBase extends SubscriptionViewModel {
    public final SessionStore sessionStore;
    public final MutableStateFlow stateFlow;
    public final StateFlowWrapper stateFlowHolder;
    /**
     * Non-final and public, so it can be replaced after construction; loadCategories reads
     * whatever value it holds at call time.
     */
    public String baseUrl;

    public TemplateViewModelBase(SessionStore sessionStore,
                                 AppPreferences appPreferences,
                                 BillingManager billingManager,
                                 Context context,
                                 ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        this.sessionStore = sessionStore;
        this.stateFlow = StateFlowFactory.create(EmptyList.INSTANCE);
        this.stateFlowHolder = new StateFlowWrapper(this.stateFlow);

        Context appContext = AppContextProvider.getAppContext();
        String endpoint = "https://backend.example/";
        // Any failure reading the resource keeps the default endpoint instead of failing
        // construction.
        try {
            endpoint = appContext.getString(R.string.base_endpoint);
        } catch (Exception unused) {
        }
        Intrinsics.checkNotNull(endpoint);
        String suffix = "api/templates/v1/categories";
        // concat adds no separator, so the endpoint must end with a slash for the path to join
        // correctly.
        String templateUrl = endpoint.concat(suffix);

        RemoteConfig remoteConfig = RemoteConfig.instance;
        Number pageSize = RemoteConfig.getMelvoVanHomeConfig().getTemplatePagingSize();
        // Example: a page size of 20 gives
        // "<endpoint>api/templates/v1/categories?page=0&page_size=20"; with no configured size the
        // URL has no query at all.
        if (pageSize != null) {
            int size = pageSize.intValue();
            String url = templateUrl + "?page=0&page_size=" + size;
            if (url != null) {
                templateUrl = url;
            }
        }

        this.baseUrl = templateUrl;
    }

    public final void loadCategories() {
        String base = this.baseUrl;
        // A null, empty or whitespace-only URL skips the load entirely, leaving stateFlow at its
        // empty list.
        if (base != null && !StringUtilsKt.isBlank(base)) {
            CoroutineLauncher.launch(i1_2.f(this), DefaultDispatcher.BACKGROUND,
                    null, new LoadCategoriesLambda(this, null), 2);
        }
    }
}
