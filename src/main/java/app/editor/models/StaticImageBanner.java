/*
 * Immutable banner holding an image URL, a duration as a long, an optional deeplink and an
 * optional HeadlineOption. equals compares the four fields in constructor order, and hashCode
 * mixes the same ones with factor 31, so equal banners hash alike.
 */
package app.editor.models;

import kotlin.jvm.internal.Intrinsics;

import objects.ObjectHashMixer;

import strings.encoded.StringTable;

import primitives.BooleanHashMixer;

public final class StaticImageBanner extends Banner {
    public final String deeplink;
    public final long duration;
    public final HeadlineOption headlineOption;
    public final String imageUrl;

    public StaticImageBanner(String imageUrl, long duration, String deeplink, HeadlineOption headlineOption) {
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.deeplink = deeplink;
        this.headlineOption = headlineOption;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StaticImageBanner)) {
            return false;
        } else {
            StaticImageBanner that = (StaticImageBanner)o;
            if (!Intrinsics.areEqual(this.imageUrl,
                    ((StaticImageBanner) o).imageUrl)) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (!Intrinsics.areEqual(this.deeplink,
                that.deeplink)) {
                return false;
            } else
            return Intrinsics.areEqual(this.headlineOption, that.headlineOption);
        }
    }

    @Override
    public final int hashCode() {
        // imageUrl is hashed without a null check, so hashing needs it non-null. duration is then
        // mixed in through the long mixer.
        int urlHash = this.imageUrl.hashCode();
        int durationHash = BooleanHashMixer.mixLong(this.duration, urlHash * 31, 31);
        int hash = ObjectHashMixer.mix(this.deeplink, durationHash, 31);
        HeadlineOption option = this.headlineOption;
        int result;
        if (option == null) {
            result = 0;
        } else {
            result = option.hashCode();
        }

        // A null headlineOption adds 0, and its term is added last without scaling.
        return hash + result;
    }

    @Override
    public final String toString() {
        // The separator before headlineOption comes from StringTable.staticBannerSegment rather
        // than from a literal.
        return "StaticImageBanner(imageUrl=" + this.imageUrl + ", duration=" + this.duration + ", deeplink=" + this.deeplink + StringTable.staticBannerSegment + this.headlineOption + ")";
    }
}
