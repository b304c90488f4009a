/*
 * Immutable snapshot of the premium screen: the plan lists, the subscription status, the screen
 * mode, the promoted and selected plans, two flags, countdown timing and limited-deal data. Only
 * screenMode must be non-null; the constructor and copy$default both check it. copy$default builds
 * a changed copy from a bit mask, and equals, hashCode and toString cover all thirteen fields, so
 * two snapshots with the same contents compare equal.
 */
package premium;

import java.util.List;

import app.model.BillingPlan;

import kotlin.jvm.internal.Intrinsics;

import md.BooleanHashMixer;

import ixvelio.app.remove.data.LimitedDealConfig;

public final class PremiumState {
    /**
     * Searched by PremiumViewModel.logPurchaseEvent for the plan being logged; when this is null
     * that method logs nothing.
     */
    public final List allBillingPlans;
    public final List billingPlans;
    public final LimitedDealConfig limitedDealConfig;
    public final String limitedDealExpiryDate;
    /**
     * The sheet's result handler treats null the same as a non-pro subscription and closes the
     * sheet only when isPro is true.
     */
    public final PremiumUiState subscription;
    public final long startCountdownMillis;
    public final String selectedService;
    /**
     * The only field required to be non-null; PremiumViewModel.isLimitedDeal compares it with
     * PlanType.LIMITED_DEAL.
     */
    public final PlanType screenMode;
    public final BillingPlan selectedBillingPlan;
    /**
     * Plan shown on the sheet's buy button and price line; its code is also what the purchase log
     * looks up.
     */
    public final BillingPlan promotedBillingPlan;
    public final boolean toggleFreeTrialEnabled;
    public final long durationMillis;
    public final boolean switchOn;

    /**
     * Parameters come in a different order from the field declarations: both lists, subscription,
     * screenMode, promoted plan, selected plan, the two booleans, the two longs, expiry date,
     * selected service, deal config.
     */
    public PremiumState(List list, List list2, PremiumUiState premiumUiState, PlanType planType, BillingPlan billingPlan, BillingPlan billingPlan2, boolean z, boolean z2, long j, long j2, String str, String str2, LimitedDealConfig limitedDealConfig) {
        Intrinsics.checkNotNullParameter(planType, "screenMode");
        this.allBillingPlans = list;
        this.billingPlans = list2;
        this.subscription = premiumUiState;
        this.screenMode = planType;
        this.promotedBillingPlan = billingPlan;
        this.selectedBillingPlan = billingPlan2;
        this.toggleFreeTrialEnabled = z;
        this.switchOn = z2;
        this.startCountdownMillis = j;
        this.durationMillis = j2;
        this.limitedDealExpiryDate = str;
        this.selectedService = str2;
        this.limitedDealConfig = limitedDealConfig;
    }

    /**
     * Each set bit in defaultsMask keeps the existing field instead of the argument, in
     * constructor order: 1 and 2 the lists, 4 subscription, 8 screenMode, 16 promoted plan, 32
     * selected plan, 64 and 128 the two flags, 256 and 512 the two longs, 1024 expiry date, 2048
     * selected service, 4096 deal config. For example mask 8175, all thirteen bits except 16,
     * copies everything but replaces promotedBillingPlan.
     */
    public static PremiumState copy$default(PremiumState premiumState, List list, List list2, PremiumUiState premiumUiState, PlanType planType, BillingPlan billingPlan, BillingPlan billingPlan2, boolean z, boolean z2, long j, long j2, String str, String str2, LimitedDealConfig limitedDealConfig, int defaultsMask) {
        List allBillingPlans = (defaultsMask & 1) != 0 ? premiumState.allBillingPlans : list;
        List billingPlans = (defaultsMask & 2) != 0 ? premiumState.billingPlans : list2;
        PremiumUiState premiumUiState2 = (defaultsMask & 4) != 0 ? premiumState.subscription : premiumUiState;
        PlanType screenMode = (defaultsMask & 8) != 0 ? premiumState.screenMode : planType;
        BillingPlan promotedBillingPlan = (defaultsMask & 16) != 0 ? premiumState.promotedBillingPlan : billingPlan;
        BillingPlan selectedBillingPlan = (defaultsMask & 32) != 0 ? premiumState.selectedBillingPlan : billingPlan2;
        boolean toggleFreeTrialEnabled = (defaultsMask & 64) != 0 ? premiumState.toggleFreeTrialEnabled : z;
        boolean switchOn = (defaultsMask & 128) != 0 ? premiumState.switchOn : z2;
        long startCountdownMillis = (defaultsMask & 256) != 0 ? premiumState.startCountdownMillis : j;
        long durationMillis = (defaultsMask & 512) != 0 ? premiumState.durationMillis : j2;
        String str3 = (defaultsMask & 1024) != 0 ? premiumState.limitedDealExpiryDate : str;
        String selectedService = (defaultsMask & 2048) != 0 ? premiumState.selectedService : str2;
        LimitedDealConfig limitedDealConfig2 = (defaultsMask & 4096) != 0 ? premiumState.limitedDealConfig : limitedDealConfig;
        // Fails with NullPointerException on a null source even when the mask is 0 and no field
        // was read above.
        premiumState.getClass();
        // Catches a null planType passed while bit 8 is clear.
        Intrinsics.checkNotNullParameter(screenMode, "screenMode");
        return new PremiumState(allBillingPlans, billingPlans, premiumUiState2, screenMode, promotedBillingPlan, selectedBillingPlan, toggleFreeTrialEnabled, switchOn, startCountdownMillis, durationMillis, str3, selectedService, limitedDealConfig2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumState)) {
            return false;
        }
        PremiumState premiumState = (PremiumState) obj;
        // screenMode is compared by reference and the longs and booleans with ==; the other fields
        // go through null-aware areEqual.
        return Intrinsics.areEqual(this.allBillingPlans, premiumState.allBillingPlans) && Intrinsics.areEqual(this.billingPlans, premiumState.billingPlans) && Intrinsics.areEqual(this.subscription, premiumState.subscription) && this.screenMode == premiumState.screenMode && Intrinsics.areEqual(this.promotedBillingPlan, premiumState.promotedBillingPlan) && Intrinsics.areEqual(this.selectedBillingPlan, premiumState.selectedBillingPlan) && this.toggleFreeTrialEnabled == premiumState.toggleFreeTrialEnabled && this.switchOn == premiumState.switchOn && this.startCountdownMillis == premiumState.startCountdownMillis && this.durationMillis == premiumState.durationMillis && Intrinsics.areEqual(this.limitedDealExpiryDate, premiumState.limitedDealExpiryDate) && Intrinsics.areEqual(this.selectedService, premiumState.selectedService) && Intrinsics.areEqual(this.limitedDealConfig, premiumState.limitedDealConfig);
    }

    @Override
    public final int hashCode() {
        List list = this.allBillingPlans;
        int i2 = 0;
        // Each field is folded in with the multiply-by-31 scheme, a null field adding 0;
        // screenMode skips the null test because the constructor forbids null.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.billingPlans;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        PremiumUiState premiumUiState = this.subscription;
        int hashCode3 = (this.screenMode.hashCode() + ((hashCode2 + (premiumUiState == null ? 0 : premiumUiState.hashCode())) * 31)) * 31;
        BillingPlan billingPlan = this.promotedBillingPlan;
        int hashCode4 = (hashCode3 + (billingPlan == null ? 0 : billingPlan.hashCode())) * 31;
        BillingPlan billingPlan2 = this.selectedBillingPlan;
        int mixLong = BooleanHashMixer.mixLong(this.durationMillis, BooleanHashMixer.mixLong(this.startCountdownMillis, BooleanHashMixer.mix(this.switchOn, BooleanHashMixer.mix(this.toggleFreeTrialEnabled, (hashCode4 + (billingPlan2 == null ? 0 : billingPlan2.hashCode())) * 31, 31), 31), 31), 31);
        String str = this.limitedDealExpiryDate;
        int hashCode5 = (mixLong + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.selectedService;
        int hashCode6 = (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        LimitedDealConfig limitedDealConfig = this.limitedDealConfig;
        if (limitedDealConfig != null) {
            i2 = limitedDealConfig.hashCode();
        }
        return hashCode6 + i2;
    }

    @Override
    public final String toString() {
        return "UiState(allBillingPlans=" + this.allBillingPlans + ", billingPlans=" + this.billingPlans + ", subscription=" + this.subscription + ", screenMode=" + this.screenMode + ", promotedBillingPlan=" + this.promotedBillingPlan + ", selectedBillingPlan=" + this.selectedBillingPlan + ", toggleFreeTrialEnabled=" + this.toggleFreeTrialEnabled + ", switchOn=" + this.switchOn + ", startCountdownMillis=" + this.startCountdownMillis + ", durationMillis=" + this.durationMillis + ", limitedDealExpiryDate=" + this.limitedDealExpiryDate + ", selectedService=" + this.selectedService + ", limitedDealConfig=" + this.limitedDealConfig + ")";
    }
}
