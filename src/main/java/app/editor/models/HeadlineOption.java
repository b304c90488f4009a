/*
 * Immutable headline description: a HeadlineMode plus optional title and button-title strings,
 * each paired with a resource-id string. equals and hashCode cover all five fields in the same
 * order, so equal options hash alike. AnimatedImageBanner, LottieBanner and StaticImageBanner
 * include it in their own equality.
 */
package app.editor.models;

import builders.EventNameBuilder;
import headline.HeadlineMode;

import kotlin.jvm.internal.Intrinsics;

public final class HeadlineOption {
    public final HeadlineMode mode;
    public final String buttonTitle;
    public final String buttonTitleResourceId;
    public final String title;
    public final String titleResourceId;

    public HeadlineOption(HeadlineMode mode, String titleResourceId, String title, String buttonTitleResourceId, String buttonTitle) {
        this.mode = mode;
        this.titleResourceId = titleResourceId;
        this.title = title;
        this.buttonTitleResourceId = buttonTitleResourceId;
        this.buttonTitle = buttonTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HeadlineOption)) {
            return false;
        } else {
            HeadlineOption that = (HeadlineOption ) o;
            HeadlineMode amode = that.mode;
            // mode is compared by reference with != rather than through Intrinsics.areEqual.
            if (mode != amode) {
                return false;
            } else if (!Intrinsics.areEqual(titleResourceId, that.titleResourceId)) {
                return false;
            } else if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(buttonTitleResourceId, that.buttonTitleResourceId)) {
                return false;
            } else
                return Intrinsics.areEqual(buttonTitle, that.buttonTitle);
        }
    }

    @Override
    public final int hashCode() {
        // mode is hashed without a null check, so hashing needs a non-null mode. Each string below
        // adds 0 when null.
        int result = mode.hashCode() * 31;
        String str = titleResourceId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = title;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = buttonTitleResourceId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = buttonTitle;
        // The last field is added without a trailing *31. For example, if every string is null,
        // the result is mode.hashCode()*31^4.
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return EventNameBuilder.closeWithString(new StringBuilder("HeadlineOption(mode=").append(mode).append(", titleResourceId=").append(titleResourceId)
                .append(", title=").append(title).append(", buttonTitleResourceId=").append(buttonTitleResourceId).append(", buttonTitle="), buttonTitle, ")");
    }
}
