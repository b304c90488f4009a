/*
 * Text view that shows one ProfilePhotoRatio option as a clickable, focusable chip with a rounded
 * gray selector background, bold very small text and horizontal padding. The item, the click
 * listener and the selected flag are plain fields filled in from outside through the setters.
 */
package ixvelio.app.remove.screen.profilephoto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import gk.Intrinsics;

import prefs.PrefsStore;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.ProfilePhotoConfig;

public final class RatioOptionView extends AppCompatTextView {
    public View.OnClickListener clickListener;
    public ProfilePhotoConfig.ProfilePhotoRatio item;
    public boolean itemSelected;

    public RatioOptionView(Context context) {
        // Passes null attributes on, so only the styling applied in the two-argument constructor
        // takes effect.
        this(context, null);
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Ends in an exception if called before setItem, since item has no default value.
     */
    public final ProfilePhotoConfig.ProfilePhotoRatio getItem() {
        ProfilePhotoConfig.ProfilePhotoRatio profilePhotoRatio = this.item;
        if (profilePhotoRatio != null) {
            return profilePhotoRatio;
        }
        Intrinsics.o1("item");
        throw null;
    }

    public final void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
    }

    public final void setItem(ProfilePhotoConfig.ProfilePhotoRatio item) {
        Intrinsics.y(item, "<set-?>");
        this.item = item;
    }

    public final void setItemSelected(boolean value) {
        this.itemSelected = value;
    }

    public RatioOptionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.y(context, "context");
        setBackgroundResource(R.drawable.bg_selector_rounded_gray);

        int px = PrefsStore.dpToPx(16.0f);
        // Left and right padding both come from PrefsStore.dpToPx(16.0f); top and bottom stay 0.
        setPadding(px, 0, PrefsStore.dpToPx(16.0f), 0);
        setTextAppearance(R.style.text_bold_very_small);
        setClickable(true);
        setFocusable(true);
        setGravity(17);
    }
}
