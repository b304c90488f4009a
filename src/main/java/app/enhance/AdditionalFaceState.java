/*
 * Holds a model count together with a face list as an immutable value. Two states are equal only
 * when both the count and the lists match.
 */
package app.enhance;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdditionalFaceState {
    public final int modelCount;
    public final List faces;

    public AdditionalFaceState(int i, List list) {
        this.modelCount = i;
        this.faces = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalFaceState)) {
            return false;
        }
        AdditionalFaceState additionalFaceState = (AdditionalFaceState) obj;
        if (this.modelCount != additionalFaceState.modelCount) {
            return false;
        }
        return Intrinsics.areEqual(this.faces, additionalFaceState.faces);
    }

    public final int hashCode() {
        // The hash is the list's hash plus 31 times the count's hash. For example, a count of 2
        // with an empty list gives 1 + 62 = 63.
        return this.faces.hashCode() + Integer.hashCode(this.modelCount) * 31;
    }

    public final String toString() {
        return "AdditionalFaceState(modelCount=" + this.modelCount + ", faces=" + this.faces + ")";
    }
}
