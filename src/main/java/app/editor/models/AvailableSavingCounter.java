/*
 * Holds optional remaining-save counts for two modes and looks them up by a mode string. Equality
 * and hashing cover both counts.
 */
package app.editor.models;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableSavingCounter {
    public final Integer enhanceVideo;
    public final Integer editorPreview;

    public AvailableSavingCounter(Integer num, Integer num2) {
        this.enhanceVideo = num;
        this.editorPreview = num2;
    }

    /**
     * Only the exact keys "enhance_video" and "editor_preview" match. Any other string, including
     * null, yields null, the same result an unset count gives, so callers can't tell the two
     * apart.
     */
    public final Integer countFor(String mode) {
        if (Intrinsics.areEqual(mode, "enhance_video")) {
            return this.enhanceVideo;
        }
        return Intrinsics.areEqual(mode, "editor_preview") ? this.editorPreview : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AvailableSavingCounter)) {
            return false;
        } else {
            AvailableSavingCounter that = (AvailableSavingCounter) o;
            Integer aenhanceVideo = that.enhanceVideo;
            if (!Intrinsics.areEqual(enhanceVideo, aenhanceVideo)) {
                return false;
            } else
                return Intrinsics.areEqual(editorPreview, that.editorPreview);
        }
    }

    @Override
    public final int hashCode() {
        Integer num;
        Integer num2;
        num = this.enhanceVideo;
        // previewHash defaults to 0 and is replaced only when editorPreview is set.
        int previewHash = 0;
        int enhanceHash;
        if (num == null) {
            enhanceHash = 0;
        } else {
            enhanceHash = num.hashCode();
        }

        num2 = this.editorPreview;
        if (num2 != null) {
            previewHash = num2.hashCode();
        }

        // Integer.hashCode is the value itself, so enhanceVideo=3 and editorPreview=null give
        // 3*31+0 = 93.
        return enhanceHash * 31 + previewHash;
    }

    @Override
    public final String toString() {
        return "AvailableSavingCounter(enhanceVideo=" + enhanceVideo + ", editorPreview=" + editorPreview + ")";
    }
}
