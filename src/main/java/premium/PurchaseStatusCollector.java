/*
 * Flow collector for PremiumPlanActivity with two modes chosen by type. Type 0 receives a list of
 * purchases; when it is non-empty, it logs success analytics, records the purchase through the
 * view model and shows a success dialog. Any other type receives PremiumEvent values and maps
 * their ordinal to loading, dismissal, processing, failure or error UI. emit never suspends and
 * always returns Unit.
 */
package premium;

import android.os.Bundle;

import analytics.Analytics;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import app.premium.BaseDialogActivity;

import p3.BundleBuilder;

import kotlin.Pair;
import kotlin.Unit;

import ql.CollectionUtils;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PurchaseStatusCollector implements FlowCollector {
    public final int type;
    public final PremiumPlanActivity activity;

    public PurchaseStatusCollector(PremiumPlanActivity premiumPlanActivity, int i) {
        this.type = i;
        this.activity = premiumPlanActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        PremiumPlanActivity premiumPlanActivity = this.activity;
        switch (this.type) {
            case 0:
                List list = (List) obj;
                // An empty list logs nothing and shows nothing.
                if (!((Collection) list).isEmpty()) {
                    // The product id is the first entry from b() on the first purchase only, so
                    // later purchases in the list are not reported. It is null when b() yields
                    // nothing.
                    String productId = (String) CollectionUtils.firstOrNull(((Purchase) CollectionUtils.first(list)).b());
                    // A missing id is sent as an empty string, both in every event and in
                    // logPurchaseEvent.
                    String str = productId == null ? "" : productId;
                    Bundle bundle = new Bundle();
                    bundle.putAll(BundleBuilder.of(new Pair("product_id", str)));
                    Analytics.getInstance().analytics.zzy("POPUP_PURCHASED_SUCCESSFULLY", bundle);
                    String str2 = productId == null ? "" : productId;
                    Bundle bundle2 = new Bundle();
                    bundle2.putAll(BundleBuilder.of(new Pair("product_id", str2)));
                    Analytics.getInstance().analytics.zzy("PREMIUM_PLAN_PURCHASED_SUCCESS", bundle2);
                    // This third event is logged only when the view model reports a limited deal,
                    // and always after the two general events.
                    if (premiumPlanActivity.getViewModel().isLimitedDeal()) {
                        String str3 = productId == null ? "" : productId;
                        Bundle of = BundleBuilder.of(new Pair("product_id", str3));
                        Analytics.getInstance().analytics.zzy("LIMITED_DEAL_SCREEN_SUCCESS_PROMOTIONAL", of);
                    }
                    premiumPlanActivity.getViewModel().logPurchaseEvent(productId != null ? productId : "");
                    String string = premiumPlanActivity.getString(R.string.popup_purchase_success_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = premiumPlanActivity.getString(R.string.popup_purchase_success_body);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    BaseDialogActivity.showConfirmDialogWithDefaults$default(premiumPlanActivity, string, string2, null, new PremiumPlanClickHandler(premiumPlanActivity, 0), null, 44);
                }
                return unit;
            default:
                // Ordinal mapping: 0 shows loading with empty text, 1 dismisses loading, 2 shows
                // loading with the processing label, 3 shows the failed-purchase dialog, 4 shows
                // the API error dialog. Any higher ordinal is ignored.
                int ordinal = ((PremiumEvent) obj).ordinal();
                if (ordinal == 0) {
                    premiumPlanActivity.showLoading("");
                } else if (ordinal == 1) {
                    premiumPlanActivity.dismissLoadingDialog();
                } else if (ordinal == 2) {
                    String string3 = premiumPlanActivity.getString(R.string.label_purchase_processing);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    premiumPlanActivity.showLoading(string3);
                } else if (ordinal != 3) {
                    if (ordinal == 4) {
                        premiumPlanActivity.showApiErrorDialog();
                    }
                } else {
                    String string4 = premiumPlanActivity.getString(R.string.popup_purchase_failed_title);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    String string5 = premiumPlanActivity.getString(R.string.popup_purchase_failed_body);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    // The failure dialog gets UnitLambda.INSTANCE in the argument where the
                    // success dialog passes a PremiumPlanClickHandler.
                    BaseDialogActivity.showConfirmDialogWithDefaults$default(premiumPlanActivity, string4, string5, null, UnitLambda.INSTANCE, null, 44);
                }
                return unit;
        }
    }
}
