/*
 * Drives the premium screen on top of SubscriptionViewModel. uiState holds the current
 * PremiumState, which the sheet renders and which isLimitedDeal and logPurchaseEvent read;
 * loadingState carries loading and purchase-failure events. The constructor starts two coroutines,
 * one with the api service on the default dispatcher and one that observes the billing manager for
 * this view model. launchPurchaseFlow logs analytics, builds billing-flow parameters from either
 * product details or SkuDetails and starts the billing flow, moving loadingState to PurchaseFailed
 * when the response code is not 0; onPurchasesUpdated and refresh hand work to further coroutines.
 */
package premium;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.auth.ApiService;
import app.bridge.ProductParamsBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;
import app.model.BillingPlan;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import a2.EventNameBuilder;
import analytics.Analytics;
import app.logging.AppLogger;
import gk.CoroutineLauncher;
import gk.Intrinsics;
import ja.EventsLoggerCompanion;
import lb.EventLoggingSetup;
import p3.BundleBuilder;
import kotlin.Pair;
import ql.StackUtils;
import to.DefaultDispatcher;
import vb.CrashGuard;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import app.remove.ui.Banner;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.google.android.gms.internal.play_billing.zzx;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import ixvelio.app.remove.error.PurchaseFailedException;

public final class PremiumViewModel extends SubscriptionViewModel {
    public final androidx.lifecycle.m0_2 messages;
    public final MutableStateFlow loadingState;
    public final Channel eventChannel;
    public final MutableStateFlow uiState;

    public PremiumViewModel(AppPreferences appPreferences, BillingManager billingManager, Application application, ApiService apiService) {
        super(appPreferences, billingManager, application, apiService);
        PlanType planType = PlanType.NORMAL;
        // The starting state has no plans or subscription, NORMAL mode, false flags and zero
        // timings, so isLimitedDeal is false until a later state arrives.
        uiState = StateFlowFactory.create(new PremiumState(null, null, null, planType, null, null, false, false, 0L, 0L, null, null, null));
        messages = new androidx.lifecycle.m0_2();
        // Capacity 0 with SUSPEND makes a rendezvous channel: a sender waits until a receiver
        // takes the item.
        eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        loadingState = StateFlowFactory.create(PremiumEvent.HideLoading);
        CoroutineLauncher.launch(androidx.lifecycle.i1_2.f(this), DefaultDispatcher.dispatcher, null, new CountryCodeDetector(apiService, null), 2);
        CoroutineLauncher.launch(androidx.lifecycle.i1_2.f(this), null, null, new ObservePremiumStateSuspend(billingManager, this, null), 3);
    }

    public final void launchPurchaseFlow(FragmentActivity fragmentActivity, BillingPlan billingPlan, boolean z) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(billingPlan, "billingPlan");
        Pair[] clickParams = new Pair[1];
        // The value from getCurrencyCode is what every event in this method records as product_id.
        String productId = billingPlan.getCurrencyCode();
        Bundle bundle = new Bundle();
        clickParams[0] = new Pair("product_id", productId);
        bundle.putAll(BundleBuilder.toBundle(clickParams));
        Analytics.getInstance().client.zzy("PREMIUM_PLAN_CLICK_SUBSCRIBE", bundle);
        Banner.buildPurchasingEvent(billingPlan.getCurrencyCode()).log();
        // The extra event is sent only while the screen is in LIMITED_DEAL mode.
        if (isLimitedDeal()) {
            Pair[] dealParams = new Pair[1];
            String dealProductId = billingPlan.getCurrencyCode();
            dealParams[0] = new Pair("product_id", dealProductId);
            Bundle dealBundle = BundleBuilder.toBundle(dealParams);
            Analytics.getInstance().client.zzy("LIMITED_DEAL_SCREEN_CLICK_SUBSCRIBE", dealBundle);
        }
        o_2 product = billingPlan.product;
        h_2 flowParams;
        // Plans with product details take the offer-token path; the rest fall back to SkuDetails.
        if (product != null) {
            boolean hasFreeTrial = billingPlan.hasFreeTrial();
            String token = null;
            String offerToken = "";
            // a trial plan bought without the trial toggle uses its first offer
            if (hasFreeTrial && (!billingPlan.hasFreeTrial() || !z)) {
                // The condition reduces to a trial plan with z false. Example: a trial plan with z
                // false takes the first entry of product.i; a trial plan with z true, or any
                // non-trial plan, uses the token from productLazy. Without a token offerToken
                // stays "".
                ArrayList offers;
                n_2 offer;
                if (product != null && (offers = product.i) != null) {
                    offer = (n_2) StackUtils.first(offers);
                } else {
                    offer = null;
                }
                if (offer != null) {
                    token = offer.a;
                }
                if (token != null) {
                    offerToken = token;
                }
            } else {
                n_2 offer = (n_2) billingPlan.productLazy.getValue();
                if (offer != null) {
                    token = offer.a;
                }
                if (token != null) {
                    offerToken = token;
                }
            }
            f_2 builder = h_2.d();
            ProductParamsBuilder paramsBuilder = new ProductParamsBuilder(0, 0);
            paramsBuilder.productDetails = product;
            // The one-time offer's token is set first; for a subscription the next step overwrites
            // it with the token chosen above, so only in-app products keep it.
            if (product.a() != null) {
                product.a().getClass();
                paramsBuilder.offerToken = product.a().d;
            }
            if (!billingPlan.isInAppProduct()) {
                paramsBuilder.offerToken = offerToken;
            }
            zzx.zzc((o_2) paramsBuilder.productDetails,
                    "ProductDetails is required for constructing ProductDetailsParams.");
            zzx.zzc((String) paramsBuilder.offerToken, "offerToken is required for constructing ProductDetailsParams.");
            // One product per launch: the builder gets a single-element list.
            List productParams = kotlin.collections.CollectionsKt.listOf(new g_2(paramsBuilder));
            builder.d = new ArrayList<>(productParams);
            flowParams = builder.a();
        } else {
            SkuDetails sku = billingPlan.sku;
            // A plan with neither product details nor SkuDetails returns without launching
            // billing, though the click events above were already sent.
            if (sku == null) {
                return;
            }
            f_2 builder = h_2.d();
            ArrayList skuList = new ArrayList<>();
            skuList.add(sku);
            builder.e = skuList;
            flowParams = builder.a();
        }
        // Response code 0 counts as success and changes nothing here; any other code logs the
        // error, records a failure event and moves loadingState to PurchaseFailed.
        j_2 response = getSubscriptionRepository().launchBillingFlow2(fragmentActivity, flowParams);
        if (response.a != 0) {
            PurchaseFailedException exception = new PurchaseFailedException(EventNameBuilder.build("Unable to purchase product ",
                    billingPlan.getCurrencyCode(), ", error: ", response.b));
            AppLogger.instance.logError(exception);
            String failedProductId = billingPlan.getCurrencyCode();
            Banner.buildPurchaseFailedEvent(response.a, failedProductId).log();
            MutableStateFlow stateFlow;
            Object value;
            // Compare-and-set loop: if another writer changes loadingState between the read and
            // the write, it rereads and retries, so the PurchaseFailed write is not lost.
            do {
                stateFlow = loadingState;
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, PremiumEvent.PurchaseFailed));
            Pair[] failedParams = new Pair[1];
            String popupProductId = billingPlan.getCurrencyCode();
            Bundle failedBundle = new Bundle();
            failedParams[0] = new Pair("product_id", popupProductId);
            failedBundle.putAll(BundleBuilder.toBundle(failedParams));
            Analytics.getInstance().client.zzy("POPUP_PURCHASED_FAILED", failedBundle);
        }
    }

    /**
     * Reads the current state on each call, so it follows later changes of screen mode.
     */
    public final boolean isLimitedDeal() {
        return ((PremiumState) uiState.getValue()).screenMode == PlanType.LIMITED_DEAL;
    }

    /**
     * Looks up the first plan in allBillingPlans whose getCurrencyCode equals str and logs a
     * purchase with its price and currency to the Facebook app-events logger. A null list or no
     * match returns without logging, and any throwable is turned into a failure result and
     * dropped, so nothing escapes to the caller.
     */
    public final void logPurchaseEvent(String str) {
        Object obj;
        try {
            List list = ((PremiumState) uiState.getValue()).allBillingPlans;
            if (list != null) {
                Iterator it = ((Iterable) list).iterator();
                String priceCurrency = null;
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (Intrinsics.areEqual(((BillingPlan) obj).getCurrencyCode(), str)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                BillingPlan billingPlan = (BillingPlan) obj;
                if (billingPlan == null) {
                    return;
                }
                o_2 product = billingPlan.product;
                Pair[] params = new Pair[2];
                params[0] = new Pair("fb_content_type", "product");
                String productId = billingPlan.getCurrencyCode();
                params[1] = new Pair("fb_content_id", productId);
                Bundle bundle = BundleBuilder.toBundle(params);
                BigDecimal bigDecimal;
                if (billingPlan.isInAppProduct()) {
                    l_2 oneTimeOffer;
                    long priceMicros;
                    if (product != null && (oneTimeOffer = product.a()) != null) {
                        priceMicros = oneTimeOffer.b;
                    } else {
                        priceMicros = 0L;
                    }
                    // Micros become units through a float: 4990000 gives 4990000 / 1000000.0f =
                    // 4.99 and BigDecimal("4.99"); a missing one-time offer gives 0.0.
                    bigDecimal = new BigDecimal(String.valueOf(priceMicros / 1000000.0f));
                } else {
                    bigDecimal = new BigDecimal(String.valueOf(billingPlan.getRecurringPriceMicros() / 1000000.0f));
                }
                // An empty or unknown code, or a null one on the subscription path where
                // priceCurrency is still null, makes Currency.getInstance throw, which the outer
                // catch absorbs, so no event is logged.
                Currency currencyInstance;
                if (billingPlan.isInAppProduct()) {
                    if (product != null) {
                        l_2 oneTimeOffer = product.a();
                        if (oneTimeOffer != null) {
                            priceCurrency = oneTimeOffer.c;
                        }
                    }
                    currencyInstance = Currency.getInstance(priceCurrency == null ? "" : priceCurrency);
                } else {
                    m_2 pricingPhase = billingPlan.getRecurringPricingPhase();
                    currencyInstance = Currency.getInstance(pricingPhase != null ? pricingPhase.c : priceCurrency);
                }
                EventsLoggerCompanion companion = com.facebook.appevents.n_2.b;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                com.facebook.appevents.o_2 o_2Var = new com.facebook.appevents.n_2(context).a;
                o_2Var.getClass();
                // When CrashGuard reports the logger as crashing, logging is skipped; an error
                // while logging is handed to CrashGuard.reportCrash instead of propagating.
                if (CrashGuard.isCrashing(o_2Var)) {
                    return;
                }
                try {
                    EventLoggingSetup.ensureReady();
                    o_2Var.g(bigDecimal, currencyInstance, bundle, false);
                    return;
                } catch (Throwable th) {
                    CrashGuard.reportCrash(o_2Var, th);
                    return;
                }
            }
        } catch (Throwable th2) {
            kotlin.ResultKt.createFailure(th2);
        }
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        Intrinsics.checkNotNullParameter(list, "purchaseToBillingPlans");
        // Processing runs in a coroutine that gets the list and this view model; the call returns
        // before it finishes.
        CoroutineLauncher.launch(androidx.lifecycle.i1_2.f(this), null, null, new ProcessPurchasesSuspend(list, this, null), 3);
    }

    public final void refresh() {
        // Reloading is handed to a PlanLoader coroutine and the call returns at once.
        CoroutineLauncher.launch(androidx.lifecycle.i1_2.f(this), null, null, new PlanLoader(this, null), 3);
    }
}
