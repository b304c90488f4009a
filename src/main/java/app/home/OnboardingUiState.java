/*
 * Immutable state of the home onboarding: the service it points at (which may be null), whether
 * that service is tier 1, the tier-1 count, whether the onboarding is showing, and a position.
 * equals, hashCode and toString cover all five fields, so two copies with equal values compare
 * equal and hash alike.
 */
package app.home;

import hashing.BooleanHashMixer;
import app.remove.video.IntHashHelper;
import app.model.SnapService;

public final class OnboardingUiState {
    public final SnapService service;
    public final boolean isTier1;
    public final int tier1Count;
    public final boolean isOnboardingVisible;
    public final int position;

    public OnboardingUiState(SnapService service, boolean isTier1, int tier1Count, boolean isOnboardingVisible, int position) {
        this.service = service;
        this.isTier1 = isTier1;
        this.tier1Count = tier1Count;
        this.isOnboardingVisible = isOnboardingVisible;
        this.position = position;
    }

    /**
     * Read-only accessor for isOnboardingVisible.
     */
    public final boolean isVisible() { return this.isOnboardingVisible; }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingUiState)) {
            return false;
        }
        OnboardingUiState other = (OnboardingUiState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.service, other.service)) {
            return false;
        }
        if (this.isTier1 != other.isTier1) {
            return false;
        }
        if (this.tier1Count != other.tier1Count) {
            return false;
        }
        if (this.isOnboardingVisible != other.isOnboardingVisible) {
            return false;
        }
        return this.position == other.position;
    }

    public int hashCode() {
        SnapService service = this.service;
        // A null service hashes as 0. Each later field except position is then folded in with
        // factor 31 through the mixer helpers.
        int result = (service == null ? 0 : service.hashCode()) * 31;
        int result2 = BooleanHashMixer.mixBoolean(this.isTier1, result, 31);
        int result3 = IntHashHelper.mixInt(this.tier1Count, result2, 31);
        int result4 = BooleanHashMixer.mixBoolean(this.isOnboardingVisible, result3, 31);
        int result5 = Integer.hashCode(this.position);
        // The position's hash is added last with no further multiply.
        return result4 + result5;
    }

    public String toString() {
        // A null service prints as "null".
        return "OnboardingUiState(service=" + this.service + ", isTier1=" + this.isTier1 + ", tier1Count=" + this.tier1Count + ", isOnboardingVisible=" + this.isOnboardingVisible + ", position=" + this.position + ")";
    }
}
