/*
 * Immutable banner built from three image URLs (original, processing and result), a deeplink and
 * an optional HeadlineOption. equals compares the five fields in constructor order, and hashCode
 * combines the same fields with factor 31, so equal banners hash alike. toString lists every field
 * by name.
 */
package app.editor.models;

import kotlin.jvm.internal.Intrinsics;

import objects.ObjectHashMixer;

public final class AnimatedImageBanner extends Banner {
    public final String deeplink;
    public final HeadlineOption headlineOption;
    public final String originalImageUrl;
    public final String processingImageUrl;
    public final String resultImageUrl;

    public AnimatedImageBanner(String originalImageUrl, String processingImageUrl, String resultImageUrl, String deeplink, HeadlineOption headlineOption) {
        this.originalImageUrl = originalImageUrl;
        this.processingImageUrl = processingImageUrl;
        this.resultImageUrl = resultImageUrl;
        this.deeplink = deeplink;
        this.headlineOption = headlineOption;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AnimatedImageBanner)) {
            return false;
        } else {
            AnimatedImageBanner that = (AnimatedImageBanner) o;
            String aoriginalImageUrl = that.originalImageUrl;
            if (!Intrinsics.areEqual(originalImageUrl, aoriginalImageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(processingImageUrl, that.processingImageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(resultImageUrl, that.resultImageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(deeplink, that.deeplink)) {
                return false;
            } else
                return Intrinsics.areEqual(headlineOption, that.headlineOption);
        }
    }

    @Override
    public final int hashCode() {
        // originalImageUrl is dereferenced without a null check, so hashing needs it non-null. The
        // two other URLs below add 0 when null.
        int hash = originalImageUrl.hashCode() * 31;
        String str = processingImageUrl;
        // hash2 stays 0 when headlineOption is null, so a missing headline adds nothing to the
        // final sum.
        int hash2 = 0;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = resultImageUrl;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        // deeplink is folded in through ObjectHashMixer with the same factor 31 used for the URLs
        // before it.
        hash = ObjectHashMixer.mix(deeplink, hash, 31);
        HeadlineOption headlineOption = this.headlineOption;
        if (headlineOption != null) {
            hash2 = headlineOption.hashCode();
        }
        // The headline hash is added last without multiplication, just like the final term of the
        // other hashCode methods here.
        return hash + hash2;
    }

    @Override
    public final String toString() {
        return "AnimatedImageBanner(originalImageUrl=" + originalImageUrl + ", processingImageUrl=" + processingImageUrl + ", resultImageUrl=" + resultImageUrl + ", deeplink=" + deeplink + ", headlineOption=" + headlineOption + ")";
    }
}
