/*
 * Applies each emitted PremiumState to the premium sheet. invoke builds a fresh instance through
 * create, which copies the fragment and stores the state in result, then runs invokeSuspend at
 * once. When the state has a promoted plan, invokeSuspend sets the buy button's text and click
 * handler, the subtitle and the price line, choosing wording by whether the plan is a one-time
 * product, a trial subscription or a plain subscription. When the subscription reports isPro, it
 * closes the sheet and asks the view model to log the purchase.
 */
package premium;

import android.content.res.Resources;
import android.widget.TextView;

import app.bridge.FragmentResultSender;
import app.model.BillingPlan;
import app.serialization.ActionsHelper;
import app.snackbar.ClickDispatcher;
import app.ui.widget.ColorPickerDialogCompanion;

import gk.Intrinsics;

import java.util.Locale;

import md.BooleanHashMixer;

import kotlin.Unit;

import ixvelio.app.remove.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PremiumResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State handed to create; invokeSuspend casts it to PremiumState, so it must be set before
     * invokeSuspend runs.
     */
    public Object result;
    public final VelvaVelPremiumSheet fragment;

    public PremiumResultCoroutine(VelvaVelPremiumSheet velvaVelPremiumSheet, Continuation continuation) {
        super(2, continuation);
        fragment = velvaVelPremiumSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumResultCoroutine coroutine = new PremiumResultCoroutine(fragment, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PremiumResultCoroutine coroutine = (PremiumResultCoroutine) create((PremiumState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PremiumState premiumState = (PremiumState) result;
        BillingPlan promotedBillingPlan = premiumState.promotedBillingPlan;
        VelvaVelPremiumSheet fragment = this.fragment;
        // With no promoted plan the button, subtitle and price keep whatever they last showed.
        if (promotedBillingPlan != null) {
            ColorPickerDialogCompanion companion = ColorPickerDialogCompanion.INSTANCE;
            ((TextView) fragment.getBinding().buy).setText(ActionsHelper.unboxOrFalse(promotedBillingPlan.isInAppProduct()) ? fragment.getString(R.string.premium_plan_purchase_button) : ActionsHelper.unboxOrFalse(promotedBillingPlan.hasFreeTrial()) ? fragment.getString(R.string.premium_plan_subscribe_button_with_trial) : fragment.getString(R.string.premium_plan_subscribe_button));
            ((TextView) fragment.getBinding().buy).setOnClickListener(new ClickDispatcher(9, promotedBillingPlan, fragment));
            ((TextView) fragment.getBinding().subtitleText).setText(ActionsHelper.unboxOrFalse(promotedBillingPlan.isInAppProduct()) ? fragment.getString(R.string.premium_plan_subtitle_one_time_purchase) : fragment.getString(R.string.premium_plan_prompt_cancel_anytime));
            TextView textView = (TextView) fragment.getBinding().priceText;
            String priceLabel;
            // The price line has three shapes: a one-time product shows its price text as is, a
            // trial plan fills the free-trial string, and any other plan shows price, a slash and
            // the period.
            if (ActionsHelper.unboxOrFalse(promotedBillingPlan.isInAppProduct())) {
                priceLabel = promotedBillingPlan.getPriceText();
            } else if (ActionsHelper.unboxOrFalse(promotedBillingPlan.hasFreeTrial())) {
                Resources resources = fragment.getResources();
                String trialPeriod = FragmentResultSender.formatRelativeDuration(resources, promotedBillingPlan.getFreeTrialPeriod());
                String formattedPrice = promotedBillingPlan.getFormattedPrice();
                String periodName = promotedBillingPlan.getTitle2();
                // The empty check keeps charAt(0) from throwing; a title of "month" becomes
                // "Month".
                if (periodName.length() > 0) {
                    // capitalize the first character in the device locale
                    char firstChar = periodName.charAt(0);
                    Locale locale = Locale.getDefault();
                    String capitalized = String.valueOf(Intrinsics.titlecase(firstChar, locale));
                    String rest = periodName.substring(1);
                    periodName = capitalized + rest;
                }
                // The trial string gets the formatted trial duration plus the price joined to the
                // period name by a space.
                priceLabel = fragment.getString(R.string.premium_plan_prompt_free_trial, trialPeriod, BooleanHashMixer.concat(formattedPrice, " ", periodName));
            } else {
                Resources resources = fragment.getResources();
                String billingPeriod = FragmentResultSender.formatRelativeDuration(resources, promotedBillingPlan.getBillingPeriod());
                // An empty formatted period becomes null so the label falls back to the plan
                // title, giving the price text, " / ", then that title.
                if (billingPeriod.length() <= 0) {
                    billingPeriod = null;
                }
                String periodLabel = billingPeriod == null ? promotedBillingPlan.getTitle2() : billingPeriod;
                priceLabel = BooleanHashMixer.concat(promotedBillingPlan.getPriceText(), " / ", periodLabel);
            }
            textView.setText(priceLabel);
        }
        PremiumUiState subscription = premiumState.subscription;
        if (subscription != null && subscription.isPro) {
            // dismissAllowingStateLoss lets the sheet close even if its state was already saved,
            // and the purchase is logged afterwards.
            fragment.dismissAllowingStateLoss();
            PremiumViewModel viewModel = fragment.getViewModel();
            // The identifier comes from the view model's current state, not premiumState; with no
            // promoted plan it is "", which logPurchaseEvent matches only against a plan whose
            // code is also empty.
            BillingPlan promotedBillingPlan2 = ((PremiumState) fragment.getViewModel().uiState.getValue()).promotedBillingPlan;
            String currencyCode = promotedBillingPlan2 != null ? promotedBillingPlan2.getCurrencyCode() : null;
            if (currencyCode == null) {
                currencyCode = "";
            }
            viewModel.logPurchaseEvent(currencyCode);
        }
        return Unit.INSTANCE;
    }
}
