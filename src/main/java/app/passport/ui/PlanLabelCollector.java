/*
 * Turns each PassportUiState handed to invoke into the text of NorviTraDialog's planLabel. create
 * puts the state into a fresh instance, invoke runs that instance straight away, and invokeSuspend
 * picks the wording from the selected tier and the plan type, finishing without suspending. The
 * label is set on every call, including to empty text when no plan is loaded.
 */
package app.passport.ui;

import android.content.res.Resources;
import android.widget.TextView;

import app.model.BillingPlan;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import mixing.BooleanHashMixer;

import app.bridge.FragmentResultSender;

import ixvelio.app.remove.R;

import support.Checks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlanLabelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state being rendered; create sets it and invokeSuspend reads it.
     */
    public Object state;
    public final NorviTraDialog this$0;

    public PlanLabelCollector(NorviTraDialog norviTraDialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = norviTraDialog;
    }

    /**
     * Each call gets a new instance holding obj as its state, so successive states never share
     * this field.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlanLabelCollector planLabelCollector = new PlanLabelCollector(this.this$0, continuation);
        planLabelCollector.state = obj;
        return planLabelCollector;
    }

    /**
     * obj must be a PassportUiState; any other type throws ClassCastException before the view is
     * touched.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanLabelCollector) create((PassportUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        PassportUiState passportUiState = (PassportUiState) this.state;
        int i = NorviTraDialog.$r8$clinit;
        NorviTraDialog norviTraDialog = this.this$0;
        TextView textView = (TextView) norviTraDialog.getBinding().planLabel;
        BillingPlan billingPlan = passportUiState.billingPlan;
        String string = null;
        if (billingPlan != null) {
            // FREE is checked first, so even a lifetime or trial plan shows the watch_an_ads_title
            // text while FREE is selected.
            if (passportUiState.selectedOption == PassportTier.FREE) {
                string = norviTraDialog.getString(R.string.watch_an_ads_title);
                Checks.checkExpression(string, "getString(...)");
            } else if (billingPlan.isInAppProduct()) {
                string = norviTraDialog.getString(R.string.lifetime_price_des, billingPlan.getPriceText());
                Checks.checkExpression(string, "getString(...)");
            } else if (billingPlan.hasFreeTrial()) {
                Resources resources2 = norviTraDialog.getResources();
                Checks.checkExpression(resources2, "getResources(...)");
                String trialPeriodText = FragmentResultSender.formatRelativeDuration(resources2, billingPlan.getFreeTrialPeriod());
                String price = billingPlan.getFormattedPrice();
                String title2 = billingPlan.getTitle2();
                // Guards charAt(0) and substring(1); an empty title2 goes into the text unchanged.
                if (title2.length() > 0) {
                    char charAt = title2.charAt(0);
                    Locale locale = Locale.getDefault();
                    Checks.checkExpression(locale, "getDefault(...)");
                    StringBuilder sb = new StringBuilder();
                    sb.append(Checks.titlecase(charAt, locale));
                    String substring = title2.substring(1);
                    Checks.checkExpression(substring, "substring(...)");
                    sb.append(substring);
                    title2 = sb.toString();
                }
                string = norviTraDialog.getString(R.string.premium_plan_prompt_free_trial, trialPeriodText, BooleanHashMixer.concat(price, " ", title2));
                Checks.checkNotNull(string);
            } else {
                Resources resources = norviTraDialog.getResources();
                Checks.checkExpression(resources, "getResources(...)");
                String periodText = FragmentResultSender.formatRelativeDuration(resources, billingPlan.getBillingPeriod());
                // An empty period text leaves string null, so title2 is used instead and the label
                // reads price / title2.
                if (periodText.length() > 0) {
                    string = periodText;
                }
                if (string == null) {
                    string = billingPlan.getTitle2();
                }
                string = BooleanHashMixer.concat(billingPlan.getPriceText(), " / ", string);
            }
        }
        // A null result, as when billingPlan is null, shows as empty text.
        textView.setText(string == null ? "" : string);
        return Unit.INSTANCE;
    }
}
