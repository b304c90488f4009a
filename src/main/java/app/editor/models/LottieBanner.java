/*
 * Immutable banner carrying a Lottie animation URL, an optional deeplink and an optional
 * HeadlineOption. equals compares the three fields in order, and hashCode mixes the same ones, so
 * equal banners hash alike.
 */
package app.editor.models;

import kotlin.jvm.internal.Intrinsics;

import objects.ObjectHashMixer;

public final class LottieBanner extends Banner {
    public final String deeplink;
    public final HeadlineOption headlineOption;
    public final String lottieUrl;

    public LottieBanner(String lottieUrl, String deeplink, HeadlineOption headlineOption) {
        this.lottieUrl = lottieUrl;
        this.deeplink = deeplink;
        this.headlineOption = headlineOption;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LottieBanner)) {
            return false;
        } else {
            LottieBanner that = (LottieBanner) o;
            String alottieUrl = that.lottieUrl;
            if (!Intrinsics.areEqual(lottieUrl, alottieUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(deeplink, that.deeplink)) {
                return false;
            } else
                return Intrinsics.areEqual(headlineOption, that.headlineOption);
        }
    }

    @Override
    public final int hashCode() {
        // lottieUrl is hashed without a null check, so hashing needs it non-null.
        int part = lottieUrl.hashCode();
        // deeplink is folded in after the URL hash is scaled by 31.
        int hash = ObjectHashMixer.mix(deeplink, part * 31, 31);
        HeadlineOption option = headlineOption;
        // part is reused for the headline term and becomes 0 when headlineOption is null. That
        // term is added last without scaling.
        if (option == null) {
            part = 0;
        } else {
            part = option.hashCode();
        }
        return hash + part;
    }

    @Override
    public final String toString() {
        return "LottieBanner(lottieUrl=" + lottieUrl + ", deeplink=" + deeplink + ", headlineOption=" + headlineOption + ")";
    }
}
