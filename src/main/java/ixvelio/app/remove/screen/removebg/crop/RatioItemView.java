/*
 * Item view for one ratio choice in the crop list. It holds the ratio, a selected flag and a click
 * listener, all set from outside. The constructor inflates ratio_item_view into this FrameLayout,
 * binds its icon, icon frame, root and title, and stores the icon size as 32 dp converted to
 * pixels.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.util.BitmapUtils;

import app.binding.TextColorItemBinding;

import ixvelio.app.remove.R;

public final class RatioItemView extends FrameLayout {

    public final TextColorItemBinding binding;
    public View.OnClickListener clickListener;
    public final int iconSizePx;
    public boolean itemSelected;

    public AspectRatio2 ratio;

    public RatioItemView(Context mContext) {
        super(mContext, null);
        Intrinsics.checkNotNullParameter(mContext, "context");
        // The layout is inflated with attachToRoot false and then added, so its root becomes a
        // child of this frame.
        View mRoot = LayoutInflater.from(mContext).inflate(R.layout.ratio_item_view, this, false);
        addView(mRoot);
        // i always holds the id being looked up, so a failed lookup falls through to the throw
        // carrying the first missing view's id.
        int i = R.id.icon;
        AppCompatImageView mIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(mRoot, i);
        if (mIcon != null) {
            i = R.id.icon_layout;
            FrameLayout mIconLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(mRoot, i);
            if (mIconLayout != null) {
                // The root is cast to ConstraintLayout and passed twice to the binding, once as
                // the root and once as a named child.
                ConstraintLayout mRootMain = (ConstraintLayout) mRoot;
                i = R.id.title;
                TextView mTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(mRoot, i);
                if (mTitle != null) {
                    this.binding = new TextColorItemBinding(mRootMain, mIcon, mIconLayout, mRootMain, mTitle);
                    this.iconSizePx = BitmapUtils.dpToPx(32, mContext);
                    return;
                }
            }
        }
        // getResourceName turns the missing id into a readable name for the error message.
        String missingId = mRoot.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Throws when read before setRatio, since there is no default ratio.
     */
    public final AspectRatio2 getRatio() {
        AspectRatio2 aspectRatio2 = this.ratio;
        if (aspectRatio2 != null) {
            return aspectRatio2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ratio");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Only stores the flag; no view state changes here.
     */
    public final void setItemSelected(boolean selected) {
        this.itemSelected = selected;
    }

    public final void setRatio(AspectRatio2 aspectRatio2) {
        // The null check keeps ratio non-null once set, which getRatio relies on.
        Intrinsics.checkNotNullParameter(aspectRatio2, "<set-?>");
        this.ratio = aspectRatio2;
    }
}
