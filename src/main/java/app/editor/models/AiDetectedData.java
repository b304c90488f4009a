/*
 * Immutable holder for one detection result: a session id, lists of detected and suggested object
 * ids, an optional mask string and a detected flag. equals compares all five fields in turn, and
 * hashCode mixes the same fields, so equal instances hash alike and can serve as map keys.
 */
package app.editor.models;

import builders.EventNameBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import hashing.ListHashing;

public final class AiDetectedData {
    public final String mask;
    public final boolean isObjectDetected;
    public final List suggestedObjectIds;
    public final String sessionId;
    public final List detectedObjects;

    public AiDetectedData(String sessionId, List detectedObjects, List suggestedObjectIds, String mask, boolean isObjectDetected) {
        // sessionId is the only parameter checked for null. The lists and mask may be null, and
        // equals tolerates that through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.detectedObjects = detectedObjects;
        this.suggestedObjectIds = suggestedObjectIds;
        this.mask = mask;
        this.isObjectDetected = isObjectDetected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AiDetectedData)) {
            return false;
        } else {
            AiDetectedData that = (AiDetectedData ) o;
            String asessionId = that.sessionId;
            if (!Intrinsics.areEqual(sessionId, asessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(detectedObjects, that.detectedObjects)) {
                return false;
            } else if (!Intrinsics.areEqual(suggestedObjectIds, that.suggestedObjectIds)) {
                return false;
            } else if (!Intrinsics.areEqual(mask, that.mask)) {
                return false;
            } else
                return isObjectDetected == that.isObjectDetected;
        }
    }

    @Override
    public final int hashCode() {
        // sessionId can be hashed directly because the constructor rejects null. Each later field
        // is folded in with factor 31, in the same order equals uses.
        int hash = this.sessionId.hashCode();
        hash = ListHashing.combine(detectedObjects, hash * 31, 31);
        hash = ListHashing.combine(suggestedObjectIds, hash, 31);
        String amask = mask;
        // mask adds 0 when null, and the flag goes in last without scaling. For example, a null
        // mask, a running hash h and a true flag give h*31 + 1231.
        return Boolean.hashCode(this.isObjectDetected) + (((amask == null ? 0 : amask.hashCode()) + hash) * 31);
    }

    @Override
    public final String toString() {
        return EventNameBuilder.closeWithBoolean(new StringBuilder("AiDetectedData(sessionId=").append(sessionId).append(", detectedObjects=").append(detectedObjects)
            .append(", suggestedObjectIds=").append(suggestedObjectIds).append(", mask=").append(mask).append(", isObjectDetected="), isObjectDetected, ")");
    }
}
