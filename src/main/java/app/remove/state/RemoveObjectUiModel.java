/*
 * Holds one immutable snapshot of the remove-object screen state: detected objects, suggested ids,
 * two message flags, two mask strings and four further flags. Changes are made by building a new
 * instance with copy, whose bit mask picks which fields keep their current value;
 * TextRemovalUpdater swaps such a result into a state flow. equals, hashCode and toString cover
 * all ten fields in declaration order, so snapshots built from equal values compare and hash
 * alike.
 */
package app.remove.state;

import a2.EventNameBuilder;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import md.BooleanHashMixer;
import u1.ListHashing;

public final class RemoveObjectUiModel {

    /**
     * May be null; equals treats two nulls as equal, and hashCode hashes a null list to 0.
     */
    public final List detectedObjects;

    public final List suggestedObjectIds;

    public final boolean shouldShowSuggestionMessage;

    public final boolean shouldShowVelvaVelSettingTooltip;

    /**
     * textMask and wireMask may be null. copy can keep them or reset them to null but cannot set a
     * new value.
     */
    public final String textMask;

    public final String wireMask;

    public final boolean isTextRemoved;

    public final boolean isWireRemoved;

    public final boolean isProUser;

    public final boolean isVelvaVelEnabled;

    public RemoveObjectUiModel(
            List detectedObjects,
            List suggestedObjectIds,
            boolean shouldShowSuggestionMessage,
            boolean shouldShowVelvaVelSettingTooltip,
            String textMask,
            String wireMask,
            boolean isTextRemoved,
            boolean isWireRemoved,
            boolean isProUser,
            boolean isVelvaVelEnabled) {
        // Only suggestedObjectIds is checked, and a null here throws at once with the parameter
        // name. The other reference fields accept null.
        Intrinsics.checkNotNullParameter(suggestedObjectIds, "suggestedObjectIds");
        this.detectedObjects = detectedObjects;
        this.suggestedObjectIds = suggestedObjectIds;
        this.shouldShowSuggestionMessage = shouldShowSuggestionMessage;
        this.shouldShowVelvaVelSettingTooltip = shouldShowVelvaVelSettingTooltip;
        this.textMask = textMask;
        this.wireMask = wireMask;
        this.isTextRemoved = isTextRemoved;
        this.isWireRemoved = isWireRemoved;
        this.isProUser = isProUser;
        this.isVelvaVelEnabled = isVelvaVelEnabled;
    }

    // Bits of i select which values are taken from the source model; the masks have no
    // parameter and become null when their bit is clear.
    public static RemoveObjectUiModel copy(
            RemoveObjectUiModel removeObjectUiModel,
            List detectedObjects,
            List suggestedObjectIds,
            boolean shouldShowSuggestionMessage,
            boolean shouldShowVelvaVelSettingTooltip,
            boolean isTextRemoved,
            boolean isWireRemoved,
            boolean isProUser,
            boolean isVelvaVelEnabled,
            int i) {
        String str = null;
        // Example: i = 767 sets every bit from 1 to 512 except 256, so all fields except isProUser
        // come from the source and isProUser comes from the argument. i = 1023 reproduces the
        // source, and i = 0 uses every argument and clears both masks.
        List detectedObjects2 =
                (i & 1) != 0 ? removeObjectUiModel.detectedObjects : detectedObjects;
        List suggestedObjectIds2 =
                (i & 2) != 0 ? removeObjectUiModel.suggestedObjectIds : suggestedObjectIds;
        boolean shouldShowSuggestionMessage2 =
                (i & 4) != 0
                        ? removeObjectUiModel.shouldShowSuggestionMessage
                        : shouldShowSuggestionMessage;
        boolean shouldShowVelvaVelSettingTooltip2 =
                (i & 8) != 0
                        ? removeObjectUiModel.shouldShowVelvaVelSettingTooltip
                        : shouldShowVelvaVelSettingTooltip;
        String str2 = (i & 16) != 0 ? removeObjectUiModel.textMask : str;
        String str3 = (i & 32) != 0 ? removeObjectUiModel.wireMask : str;
        boolean isTextRemoved2 =
                (i & 64) != 0 ? removeObjectUiModel.isTextRemoved : isTextRemoved;
        boolean isWireRemoved2 =
                (i & 128) != 0 ? removeObjectUiModel.isWireRemoved : isWireRemoved;
        boolean isProUser2 = (i & 256) != 0 ? removeObjectUiModel.isProUser : isProUser;
        boolean isVelvaVelEnabled2 =
                (i & 512) != 0 ? removeObjectUiModel.isVelvaVelEnabled : isVelvaVelEnabled;
        // Dereferences the source so that a null source throws even when i is 0 and no field above
        // was read.
        removeObjectUiModel.getClass();
        // Checked again because a clear bit 2 takes suggestedObjectIds from the argument, which
        // may be null.
        Intrinsics.checkNotNullParameter(suggestedObjectIds2, "suggestedObjectIds");
        return new RemoveObjectUiModel(
                detectedObjects2,
                suggestedObjectIds2,
                shouldShowSuggestionMessage2,
                shouldShowVelvaVelSettingTooltip2,
                str2,
                str3,
                isTextRemoved2,
                isWireRemoved2,
                isProUser2,
                isVelvaVelEnabled2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveObjectUiModel)) {
            return false;
        }
        RemoveObjectUiModel removeObjectUiModel = (RemoveObjectUiModel) obj;
        List list = removeObjectUiModel.detectedObjects;
        // Intrinsics.areEqual is null-safe, so two null lists count as equal.
        if (!Intrinsics.areEqual(this.detectedObjects, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestedObjectIds, removeObjectUiModel.suggestedObjectIds)
                || this.shouldShowSuggestionMessage
                        != removeObjectUiModel.shouldShowSuggestionMessage
                || this.shouldShowVelvaVelSettingTooltip
                        != removeObjectUiModel.shouldShowVelvaVelSettingTooltip) {
            return false;
        }
        // Both mask comparisons match null only to null and otherwise use String equality.
        String str = this.textMask;
        String str2 = removeObjectUiModel.textMask;
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        String str3 = this.wireMask;
        String str4 = removeObjectUiModel.wireMask;
        if (str3 == null) {
            if (str4 != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(str3, str4)) {
            return false;
        }
        // Reached only when the lists, the two message flags and both masks matched; the four
        // remaining booleans decide the result.
        return this.isTextRemoved == removeObjectUiModel.isTextRemoved
                && this.isWireRemoved == removeObjectUiModel.isWireRemoved
                && this.isProUser == removeObjectUiModel.isProUser
                && this.isVelvaVelEnabled == removeObjectUiModel.isVelvaVelEnabled;
    }

    @Override
    public final int hashCode() {
        List list = this.detectedObjects;
        // Each step folds the next field into the running value with multiplier 31, in the same
        // field order that equals uses. Null lists and strings contribute 0.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        int iHashCode2 = ListHashing.mix(this.suggestedObjectIds, iHashCode, 31);
        int iHashCode3 =
                BooleanHashMixer.mix(
                        this.shouldShowVelvaVelSettingTooltip,
                        BooleanHashMixer.mix(this.shouldShowSuggestionMessage, iHashCode2, 31),
                        31);
        String str = this.textMask;
        int iHashCode4 = (iHashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.wireMask;
        // isVelvaVelEnabled is added last without a further multiply.
        return Boolean.hashCode(this.isVelvaVelEnabled)
                + BooleanHashMixer.mix(
                        this.isProUser,
                        BooleanHashMixer.mix(
                                this.isWireRemoved,
                                BooleanHashMixer.mix(
                                        this.isTextRemoved,
                                        (iHashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31,
                                        31),
                                31),
                        31);
    }

    @Override
    public final String toString() {
        // Lists, nulls and booleans are appended through their string forms, so a null mask prints
        // as null.
        StringBuilder sbR = new StringBuilder("RemoveObjectUiModel(detectedObjects=");
        sbR.append(this.detectedObjects);
        sbR.append(", suggestedObjectIds=");
        sbR.append(this.suggestedObjectIds);
        sbR.append(", shouldShowSuggestionMessage=");
        sbR.append(this.shouldShowSuggestionMessage);
        sbR.append(", shouldShowVelvaVelSettingTooltip=");
        sbR.append(this.shouldShowVelvaVelSettingTooltip);
        sbR.append(", textMask=");
        sbR.append(this.textMask);
        sbR.append(", wireMask=");
        sbR.append(this.wireMask);
        sbR.append(", isTextRemoved=");
        sbR.append(this.isTextRemoved);
        sbR.append(", isWireRemoved=");
        sbR.append(this.isWireRemoved);
        sbR.append(", isProUser=");
        sbR.append(this.isProUser);
        sbR.append(", isVelvaVelEnabled=");
        // The builder output ends with the closing parenthesis after isVelvaVelEnabled.
        return EventNameBuilder.appendAndBuild(sbR, this.isVelvaVelEnabled, ")");
    }
}
