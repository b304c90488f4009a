/*
 * Suspend lambda that receives each PremiumState and rewrites PremiumPlanSheet's buy button,
 * subtitle and price line from the promoted billing plan. It then dismisses the sheet once the
 * subscription state reports pro. create stores the incoming value in state and invokeSuspend
 * reads it back, so invoke always goes through create first. Nothing suspends: the body runs
 * straight through and returns Unit. With no promoted plan, the texts stay as they were, but the
 * pro check still runs.
 */
package premium;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import app.serialization.BooleanUtils;

import gk.Intrinsics;

import app.bridge.FragmentResultSender;

import java.util.Locale;

import md.StringConcat;

import app.model.BillingPlan;

import kotlin.Unit;

import ixvelio.app.remove.databinding.BottomSheetIxveLioPremiumBinding;

import ixvelio.app.remove.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlanButtonTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the PremiumState handed to create; invokeSuspend casts it back.
     */
    public Object state;
    public final PremiumPlanSheet fragment;

    public PlanButtonTextUpdater(PremiumPlanSheet premiumPlanSheet, Continuation continuation) {
        super(2, continuation);
        this.fragment = premiumPlanSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlanButtonTextUpdater anonymousClass = new PlanButtonTextUpdater(this.fragment, continuation);
        anonymousClass.state = obj;
        return anonymousClass;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlanButtonTextUpdater anonymousClass = (PlanButtonTextUpdater) create((PremiumState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        anonymousClass.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure result, this rethrows before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        PremiumState premiumState = (PremiumState) this.state;
        BillingPlan promotedBillingPlan = premiumState.promotedBillingPlan;
        PremiumPlanSheet premiumPlanSheet = this.fragment;
        if (promotedBillingPlan != null) {
            int i = PremiumPlanSheet.defaultValue;
            BottomSheetIxveLioPremiumBinding binding = premiumPlanSheet.getBinding();
            // Button text priority: an in-app product wins over a free trial, which wins over a
            // plain subscription.
            String buttonText = BooleanUtils.unboxOrFalse(Boolean.valueOf(promotedBillingPlan.isInAppProduct())) ? premiumPlanSheet.getString(R.string.premium_plan_purchase_button)
                    : BooleanUtils.unboxOrFalse(Boolean.valueOf(promotedBillingPlan.hasFreeTrial())) ? premiumPlanSheet.getString(R.string.premium_plan_subscribe_button_with_trial)
                    : premiumPlanSheet.getString(R.string.premium_plan_subscribe_button);
            binding.buy.setText(buttonText);
            BottomSheetIxveLioPremiumBinding binding2 = premiumPlanSheet.getBinding();
            // The subtitle has only two cases; trial and plain subscriptions share the
            // cancel-anytime text.
            String subtitleText = BooleanUtils.unboxOrFalse(Boolean.valueOf(promotedBillingPlan.isInAppProduct())) ? premiumPlanSheet.getString(R.string.premium_plan_subtitle_one_time_purchase)
                    : premiumPlanSheet.getString(R.string.premium_plan_prompt_cancel_anytime);
            binding2.subtitle.setText(subtitleText);
            View textView = (TextView) premiumPlanSheet.getBinding().priceDes;
            Intrinsics.checkNotNullExpressionValue(textView, "priceDes");
            // 0 is View.VISIBLE. The price line is shown whenever a promoted plan exists and is
            // never hidden here.
            textView.setVisibility(0);
            TextView textView2 = (TextView) premiumPlanSheet.getBinding().priceDes;
            String priceText;
            if (BooleanUtils.unboxOrFalse(promotedBillingPlan.isInAppProduct())) {
                priceText = promotedBillingPlan.getPriceText();
            } else if (BooleanUtils.unboxOrFalse(promotedBillingPlan.hasFreeTrial())) {
                Resources resources = premiumPlanSheet.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                String formatRelativeDuration = FragmentResultSender.formatRelativeDuration(resources, promotedBillingPlan.getFreeTrialPeriod());
                String formattedPrice = promotedBillingPlan.getFormattedPrice();
                String title2 = promotedBillingPlan.getTitle2();
                // Title-cases only the first character, using the default locale. For example,
                // "monthly" becomes "Monthly"; an empty title2 is left unchanged.
                if (title2.length() > 0) {
                    char charAt = title2.charAt(0);
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String firstLetter = String.valueOf(Intrinsics.titlecase(charAt, locale));
                    String rest = title2.substring(1);
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    title2 = firstLetter + rest;
                }
                // Two format arguments: the trial length formatted from getFreeTrialPeriod, and
                // the price joined to the capitalised title by a space, such as "<price> Monthly".
                priceText = premiumPlanSheet.getString(R.string.premium_plan_prompt_free_trial, formatRelativeDuration, StringConcat.concat(formattedPrice, " ", title2));
            } else {
                Resources resources2 = premiumPlanSheet.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                String formatRelativeDuration2 = FragmentResultSender.formatRelativeDuration(resources2, promotedBillingPlan.getBillingPeriod());
                // An empty duration is turned into null so the title is used instead. For example,
                // "1 month" gives "<price> / 1 month", while an empty duration with title
                // "monthly" gives "<price> / monthly", not capitalised here.
                if (formatRelativeDuration2.length() <= 0) {
                    formatRelativeDuration2 = null;
                }
                String periodText = formatRelativeDuration2 == null ? promotedBillingPlan.getTitle2() : formatRelativeDuration2;
                priceText = StringConcat.concat(promotedBillingPlan.getPriceText(), " / ", periodText);
            }
            textView2.setText(priceText);
        }
        PremiumUiState premiumUiState = premiumState.subscription;
        // A null subscription keeps the sheet open. dismissAllowingStateLoss does not throw if the
        // fragment's state was already saved.
        if (premiumUiState != null && premiumUiState.isPro) {
            premiumPlanSheet.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
