/*
 * Immutable description of one walkthrough step: a before image path, an after image path and a
 * string resource id for its title, compared by value across all three fields.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

import h8.ObjectHashMixer;

public final class WalkthroughData {

    public final String beforeImagePath;
    public final String afterImagePath;
    public final int titleRes;

    public WalkthroughData(String beforeImagePath, String afterImagePath, int titleRes) {
        this.beforeImagePath = beforeImagePath;
        this.afterImagePath = afterImagePath;
        this.titleRes = titleRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalkthroughData)) {
            return false;
        }
        WalkthroughData walkthroughData = (WalkthroughData) obj;
        if (Intrinsics.areEqual(this.beforeImagePath, walkthroughData.beforeImagePath) && Intrinsics.areEqual(this.afterImagePath, walkthroughData.afterImagePath) && this.titleRes == walkthroughData.titleRes) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built from beforeImagePath's hash times 31, mixed with afterImagePath
        // through ObjectHashMixer.mix, plus titleRes, so it uses the same three fields as equals.
        int hash = ObjectHashMixer.mix(this.afterImagePath, beforeImagePath.hashCode() * 31, 31);
        return Integer.hashCode(titleRes) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder beforeImagePath = new StringBuilder("WalkthroughData(beforeImagePath=");
        beforeImagePath.append(this.beforeImagePath);
        beforeImagePath.append(", afterImagePath=");
        beforeImagePath.append(afterImagePath);
        // The resource id is printed under the label "title", not "titleRes".
        beforeImagePath.append(", title=");
        beforeImagePath.append(titleRes);
        beforeImagePath.append(")");
        return beforeImagePath.toString();
    }
}
