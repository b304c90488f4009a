/*
 * FrameLayout that inflates the backdrop item layout into itself and keeps a binding to its
 * children, plus plain fields for the item, the selected flag and the click listener. The setters
 * only store values. VelmeRenModel writes them in bind and reads them in handlePostBind to update
 * the binding, so calling a setter alone does not redraw anything.
 */
package velmeren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.appevents.ViewFinder;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import binding.BackdropItemBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.norvitra.data.ClothItem;

public final class VelmeRenView extends FrameLayout {
    public final BackdropItemBinding binding;
    public boolean selected;
    public ClothItem item;
    public View.OnClickListener clickListener;

    public VelmeRenView(Context context) {
        // No attribute set is passed, since the view is only built in code.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflate the layout
        View view = LayoutInflater.from((Context)context).inflate(R.layout.passport_maker_editor_backdrop_item_view, (ViewGroup)this, false);
        // The layout is inflated with attachToRoot false, then added, so its root FrameLayout
        // becomes a child of this view.
        this.addView(view);

        // Initialize the binding
        int resId = R.id.ic_check;
        // resId always names the view about to be looked up, so the exception below names the
        // first missing one. For example, if loading_progress is absent, the message names that
        // id.
        ImageView icCheck = (ImageView) ViewFinder.findChildViewById(R.id.ic_check, view);
        if (icCheck != null) {
            resId = com.inmobi.ads.R.id.icon;
            ShapeableImageView imageView = (ShapeableImageView) ViewFinder.findChildViewById(com.inmobi.ads.R.id.icon, view);
            if (imageView != null) {
                resId = R.id.loading_progress;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.loading_progress, view);
                if (progressBar != null) {
                    // The inflated root is cast to FrameLayout and passed to the binding in two
                    // argument positions.
                    FrameLayout frameLayout = (FrameLayout)view;
                    resId = R.id.view_overlay;
                    View overlayView = ViewFinder.findChildViewById(R.id.view_overlay, view);
                    if (overlayView != null) {
                        this.binding = new BackdropItemBinding(frameLayout, icCheck, imageView, progressBar, frameLayout, overlayView);
                        return; // Exit constructor since binding is successfully created
                    }
                }
            }
        }

        // Throw exception with a helpful message
        String missingId = view.getResources().getResourceName(resId);
        // Thrown only when a lookup returned null; the binding field is then never assigned, and
        // no view is constructed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ClothItem getItem() {
        return this.item;
    }

    public final BackdropItemBinding getBinding() {
        return this.binding;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItem(ClothItem clothItem) {
        this.item = clothItem;
    }

    public final void setItemSelected(boolean selected) {
        this.selected = selected;
    }
}
