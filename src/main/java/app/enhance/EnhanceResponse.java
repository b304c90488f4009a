/*
 * Holds the result of an enhance call: the original and enhanced image paths, an extra zoom factor
 * and the face responses. Equality compares all four fields. The constructor takes its arguments
 * in a different order from how the fields are declared.
 */
package app.enhance;

import hashutil.ObjectHashMixer;

import app.remove.video.IntHashHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnhanceResponse {
    public final int additionalZoom;
    public final List faceResponse;
    public final String enhancedImageFilePath;
    public final String originalImageFilePath;

    /**
     * The arguments arrive as original path, zoom, enhanced path, list. Swapping the two strings
     * still compiles but silently exchanges the paths.
     */
    public EnhanceResponse(String str, int i, String str2, List list) {
        this.originalImageFilePath = str;
        this.enhancedImageFilePath = str2;
        this.additionalZoom = i;
        this.faceResponse = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnhanceResponse)) {
            return false;
        }
        EnhanceResponse enhanceResponse = (EnhanceResponse) obj;
        if (!Intrinsics.areEqual(this.originalImageFilePath, enhanceResponse.originalImageFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enhancedImageFilePath, enhanceResponse.enhancedImageFilePath)) {
            return false;
        }
        if (this.additionalZoom != enhanceResponse.additionalZoom) {
            return false;
        }
        return Intrinsics.areEqual(this.faceResponse, enhanceResponse.faceResponse);
    }

    public final int hashCode() {
        // The hash starts from the original path, folds in the enhanced path and then the zoom
        // with multiplier 31, and adds the list's hash last. The original path and the list must
        // be non-null here.
        int a = IntHashHelper.combine(this.additionalZoom, ObjectHashMixer.combine(this.enhancedImageFilePath, this.originalImageFilePath.hashCode() * 31, 31), 31);
        return this.faceResponse.hashCode() + a;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EnhanceResponse(originalImageFilePath=");
        sb.append(this.originalImageFilePath);
        sb.append(", enhancedImageFilePath=");
        sb.append(this.enhancedImageFilePath);
        sb.append(", additionalZoom=");
        sb.append(this.additionalZoom);
        sb.append(", faceResponse=");
        sb.append(this.faceResponse);
        sb.append(")");
        return sb.toString();
    }
}
