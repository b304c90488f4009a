/*
 * Value holding one generated AI art result: an image path, an output id, a gallery uri and three
 * video strings. The only constructor sets the image path and output id, leaving the uri null and
 * the video strings empty. equals and hashCode compare all six fields, so two results made from
 * the same path and id are equal.
 */
package ixvelio.app.remove.screen.aiart;

import android.net.Uri;

import builders.EventNameBuilder;

import kotlin.jvm.internal.Intrinsics;

import strings.ObjectHashMixer;

public final class AnimeMediaResult {
    public final Uri animeImageGalleryUri;
    public final String animeImagePath;
    public final String outputImageId;
    public final String videoGalleryPath;
    public final String videoInternalStoragePath;
    public final String videoUrl;

    /**
     * animeImagePath is not null-checked here, yet hashCode calls its hashCode. It must therefore
     * be non-null before the result is hashed, including inside an AiArtUiState hash.
     */
    public AnimeMediaResult(String animeImagePath, String outputImageId) {
        this.animeImagePath = animeImagePath;
        this.animeImageGalleryUri = null;
        this.outputImageId = outputImageId;
        this.videoUrl = "";
        this.videoGalleryPath = "";
        // Empty rather than null, so AiArtViewModel.onCleared filters these out with its length
        // check.
        this.videoInternalStoragePath = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimeMediaResult)) {
            return false;
        }
        AnimeMediaResult animeMediaResult = (AnimeMediaResult) obj;
        if (!Intrinsics.areEqual(this.animeImagePath, animeMediaResult.animeImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animeImageGalleryUri, animeMediaResult.animeImageGalleryUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputImageId, animeMediaResult.outputImageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, animeMediaResult.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoGalleryPath, animeMediaResult.videoGalleryPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoInternalStoragePath, animeMediaResult.videoInternalStoragePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nullable uri adds 0 when null; the video strings are never null here.
        int hashCode = this.animeImagePath.hashCode() * 31;
        Uri uri = this.animeImageGalleryUri;
        // Fields fold in equals order with factor 31, and the last one is added without a
        // multiply.
        return this.videoInternalStoragePath.hashCode() + ObjectHashMixer.mix(this.videoGalleryPath, ObjectHashMixer.mix(this.videoUrl, ObjectHashMixer.mix(this.outputImageId, (hashCode + (uri == null ? 0 : uri.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimeMediaResult(animeImagePath=");
        sb.append(this.animeImagePath);
        sb.append(", animeImageGalleryUri=");
        sb.append(this.animeImageGalleryUri);
        sb.append(", outputImageId=");
        sb.append(this.outputImageId);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", videoGalleryPath=");
        sb.append(this.videoGalleryPath);
        sb.append(", videoInternalStoragePath=");
        return EventNameBuilder.buildWithString(sb, this.videoInternalStoragePath, ")");
    }
}
