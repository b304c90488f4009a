/*
 * Immutable tab value pairing a sticker list with an icon URL and a drawable resource id.
 * Equality, hashing and text form all use these three fields, so two tabs match only when list
 * contents, URL and id all agree.
 */
package ixvelio.app.remove.screen.editor.stickers;

import kotlin.jvm.internal.Intrinsics;

import hashing.ObjectHashMixer;

import java.util.List;

import format.ListHashing;

public final class StickerTab {
    public final List stickers;
    public final String iconUrl;
    public final int resId;

    public StickerTab(List stickers, String iconUrl, int resId) {
        // Only iconUrl is null-checked; a null stickers list is stored as given but makes hashCode
        // throw.
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.stickers = stickers;
        this.iconUrl = iconUrl;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StickerTab)) {
            return false;
        }
        StickerTab other = (StickerTab) o;
        List otherStickers = other.stickers;
        if (!Intrinsics.areEqual(this.stickers, otherStickers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
            return false;
        }
        return this.resId == other.resId;
    }

    @Override
    public final int hashCode() {
        int result = this.stickers.hashCode();
        int hash = ObjectHashMixer.mix(this.iconUrl, result * 31, 31);
        // Integer.hashCode returns resId itself, so the id is added unchanged to the mixed hash.
        return Integer.hashCode(this.resId) + hash;
    }

    @Override
    public final String toString() {
        return ListHashing.finish(new StringBuilder("StickerTab(stickers=").append(this.stickers).append(", iconUrl=")
                .append(this.iconUrl).append(", resId="), this.resId, ")");
    }
}
