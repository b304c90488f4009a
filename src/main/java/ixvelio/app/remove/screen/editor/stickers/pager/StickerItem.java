/*
 * Value for one sticker URL plus the file name derived from it; equality, hashing and toString use
 * only the URL, so fileName never affects comparison.
 */
package ixvelio.app.remove.screen.editor.stickers.pager;

import strings.EventNameBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.passport.ui2.StringUtilsKt;

public final class StickerItem {
    public final String url;
    public final String fileName;

    public StickerItem(String url) {
        // A null url throws here, before fileName is derived.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        // Keeps the text after the index StringUtilsKt.lastIndexOf gives for '/'; a result of -1
        // becomes 0, keeping the whole url.
        String fileName = url.substring(StringUtilsKt.lastIndexOf(url, '/', 0, 6) + 1);
        Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StickerItem)) {
            return false;
        }
        StickerItem other = (StickerItem) o;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return EventNameBuilder.finish(new StringBuilder("StickerItem(url="), this.url, ")");
    }
}
