/*
 * Value for one generated hair result: an image path, an optional gallery Uri and an output id.
 * Equality and hashing cover all three fields.
 */
package ixvelio.app.remove.screen.aihair;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AiHairResult {
    public final String animeImagePath;
    public final Uri animeImageGalleryUri;
    public final String outputImageId;

    /**
     * The gallery Uri is final and set to null here, so every instance built through this
     * constructor keeps it null.
     */
    public AiHairResult(String animeImagePath, String outputImageId) {
        this.animeImagePath = animeImagePath;
        this.animeImageGalleryUri = null;
        this.outputImageId = outputImageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiHairResult)) {
            return false;
        }
        AiHairResult aiHairResult = (AiHairResult) obj;
        if (!Intrinsics.areEqual(this.animeImagePath, aiHairResult.animeImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animeImageGalleryUri, aiHairResult.animeImageGalleryUri)) {
            return false;
        }
        return Intrinsics.areEqual(this.outputImageId, aiHairResult.outputImageId);
    }

    @Override
    public final int hashCode() {
        // Folds path, Uri and id in order with factor 31, with a null Uri counting as 0. Path and
        // id are dereferenced directly, so both are expected to be non-null.
        int hashCode = this.animeImagePath.hashCode() * 31;
        Uri uri = this.animeImageGalleryUri;
        return this.outputImageId.hashCode() + ((hashCode + (uri == null ? 0 : uri.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiHairResult(animeImagePath=");
        sb.append(this.animeImagePath);
        sb.append(", animeImageGalleryUri=");
        sb.append(this.animeImageGalleryUri);
        sb.append(", outputImageId=");
        return a2.n_2.l(sb, this.outputImageId, ")");
    }
}
