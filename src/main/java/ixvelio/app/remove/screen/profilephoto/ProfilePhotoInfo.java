/*
 * Describes how a profile photo is to be produced: a background color as hex text, a target
 * ProfilePhotoRatio and an ImageAnchor held as photoGravity, all compared and hashed by value.
 * SaveProfilePhotoCoroutine crops with it and scales to its ratio.
 */
package ixvelio.app.remove.screen.profilephoto;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.data.ProfilePhotoConfig;

public final class ProfilePhotoInfo {
    public final String colorHex;
    public final ProfilePhotoConfig.ProfilePhotoRatio ratio;
    public final ImageAnchor photoGravity;

    public ProfilePhotoInfo(String colorHex, ProfilePhotoConfig.ProfilePhotoRatio ratio, ImageAnchor photoGravity) {
        this.colorHex = colorHex;
        this.ratio = ratio;
        this.photoGravity = photoGravity;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfilePhotoInfo)) {
            return false;
        }
        ProfilePhotoInfo profilePhotoInfo = (ProfilePhotoInfo) other;
        if (!Intrinsics.areEqual(colorHex, profilePhotoInfo.colorHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(ratio, profilePhotoInfo.ratio)) {
            return false;
        }
        // photoGravity is compared by reference, not with equals.
        if (photoGravity != profilePhotoInfo.photoGravity) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs all three fields non-null; the hash folds as (colorHex.hashCode() * 31 +
        // ratio.hashCode()) * 31 + photoGravity.hashCode().
        int hashCode = colorHex.hashCode() * 31;
        int hashCode2 = (ratio.hashCode() + hashCode) * 31;
        return photoGravity.hashCode() + hashCode2;
    }

    public final String toString() {
        return "ProfilePhotoInfo(colorHex=" + colorHex + ", ratio=" + ratio + ", photoGravity=" + photoGravity + ")";
    }
}
