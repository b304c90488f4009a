/*
 * Immutable walkthrough screen state: the list of steps, the service they were chosen for and a
 * shouldGoNext flag, stored in WalkthroughViewModel's state flow and compared by value on all
 * three fields.
 */
package app.onboarding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import h8.ObjectHashMixer;

public final class WalkthroughUiState {

    public final List walkthroughData;
    public final String service;
    public final boolean shouldGoNext;

    public WalkthroughUiState(List walkthroughData, String service, boolean shouldGoNext) {
        // Both references must be non-null; these checks throw at construction otherwise, which
        // lets hashCode call walkthroughData.hashCode() directly.
        Intrinsics.checkNotNullParameter(walkthroughData, "walkthroughData");
        Intrinsics.checkNotNullParameter(service, "service");
        this.walkthroughData = walkthroughData;
        this.service = service;
        this.shouldGoNext = shouldGoNext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalkthroughUiState)) {
            return false;
        }
        WalkthroughUiState walkthroughUiState = (WalkthroughUiState) obj;
        if (Intrinsics.areEqual(this.walkthroughData, walkthroughUiState.walkthroughData) && Intrinsics.areEqual(this.service, walkthroughUiState.service) && this.shouldGoNext == walkthroughUiState.shouldGoNext) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list's hash times 31 is mixed with service, then the flag's Boolean hash is added;
        // list equality and hash in turn depend on the WalkthroughData entries.
        return Boolean.hashCode(this.shouldGoNext) + ObjectHashMixer.mix(this.service, this.walkthroughData.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiState(walkthroughData=").append(this.walkthroughData).append(", service=").append(this.service).append(", shouldGoNext=");
        builder.append(this.shouldGoNext);
        builder.append(")");
        return builder.toString();
    }
}
