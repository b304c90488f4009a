/*
 * Immutable snapshot of an erase session: optional image, mask, session ids and image id, the list
 * of deleted object ids, and three boolean flags. equals walks all nine fields in constructor
 * order and stops at the first mismatch. hashCode folds the same fields with factor 31 in the same
 * order, so equal states hash alike. toString prints every field by name.
 */
package app.editor.models;

import builders.EventNameBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import hashing.ListHashing;

import primitives.BooleanHashMixer;

public final class ErasedState {
    public final String currentSessionId;
    public final List deletedObjectIds;
    public final String image;
    public final String imageId;
    public final String inpaintSessionId;
    public final boolean isVelvaVel;
    public final boolean isTextRemoved;
    public final boolean isWireRemoved;
    public final String mask;

    /**
     * The boolean parameters arrive as isVelvaVel, isWireRemoved, isTextRemoved, an order that
     * differs from the field declarations, so callers must pass them by constructor position.
     */
    public ErasedState(String image, String mask, String currentSessionId, String inpaintSessionId, String imageId, List deletedObjectIds, boolean isVelvaVel,
                       boolean isWireRemoved, boolean isTextRemoved) {
        // deletedObjectIds is the only checked parameter, and all five strings may be null.
        Intrinsics.checkNotNullParameter(deletedObjectIds, "deletedObjectIds");
        this.image = image;
        this.mask = mask;
        this.currentSessionId = currentSessionId;
        this.inpaintSessionId = inpaintSessionId;
        this.imageId = imageId;
        this.deletedObjectIds = deletedObjectIds;
        this.isVelvaVel = isVelvaVel;
        this.isWireRemoved = isWireRemoved;
        this.isTextRemoved = isTextRemoved;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ErasedState)) {
            return false;
        } else {
            ErasedState that = (ErasedState ) o;
            String aimage = that.image;
            if (!Intrinsics.areEqual(image, aimage)) {
                return false;
            } else if (!Intrinsics.areEqual(mask, that.mask)) {
                return false;
            } else if (!Intrinsics.areEqual(currentSessionId, that.currentSessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(inpaintSessionId, that.inpaintSessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(imageId, that.imageId)) {
                return false;
            } else if (!Intrinsics.areEqual(deletedObjectIds, that.deletedObjectIds)) {
                return false;
            } else if (isVelvaVel != that.isVelvaVel) {
                return false;
            } else if (isWireRemoved != that.isWireRemoved) {
                return false;
            } else
                return isTextRemoved == that.isTextRemoved;
        }
    }

    @Override
    public final int hashCode() {
        String str = image;
        // Each nullable string adds 0 when null before the hash is scaled by 31. With all five
        // null, the running hash entering the list step is 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;

        str = mask;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;

        str = currentSessionId;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;

        str = inpaintSessionId;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;

        str = imageId;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;

        // The list and the first two flags go through helper mixers with factor 31, keeping the
        // same field order as equals.
        hash = ListHashing.combine(deletedObjectIds, hash, 31);
        hash = BooleanHashMixer.mixBoolean(isVelvaVel, hash, 31);
        hash = BooleanHashMixer.mixBoolean(isWireRemoved, hash, 31);
        // isTextRemoved is added unscaled. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so two states differing only in that flag always hash differently.
        return Boolean.hashCode(isTextRemoved) + hash;
    }

    @Override
    public final String toString() {
        return EventNameBuilder.closeWithBoolean(new StringBuilder("ErasedState(image=").append(image).append(", mask=").append(mask)
                .append(", currentSessionId=").append(currentSessionId).append(", inpaintSessionId=").append(inpaintSessionId).append(", imageId=")
                .append(imageId).append(", deletedObjectIds=").append(deletedObjectIds).append(", isVelvaVel=").append(isVelvaVel)
                .append(", isWireRemoved=").append(isWireRemoved).append(", isTextRemoved="), isTextRemoved, ")");
    }
}
