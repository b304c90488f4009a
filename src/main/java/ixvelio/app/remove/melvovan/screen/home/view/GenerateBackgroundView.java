/*
 * Card view that inflates its layout, checks that five child views are present and keeps them in
 * an ImageCardBinding. A Uri and a click listener are also stored on it for callers, but nothing
 * in this class applies either one to the children.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;
import binding.ImageCardBinding;

public final class GenerateBackgroundView extends ConstraintLayout {
    public Uri uri;
    public View.OnClickListener clickListener;
    public final ImageCardBinding binding;

    public GenerateBackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with attachToRoot false and then added by hand, so the lookups below search the
        // inflated root rather than this view.
        View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.home_template_generate_background_view, this, false);
        addView(inflatedLayout);
        int i = R.id.iv_layer;
        int i2 = R.id.iv_object;
        int i3 = R.id.iv_title;
        int i4 = R.id.title;
        int i5 = R.id.tv_description;
        // Each lookup runs only if the previous view was found. On the first missing view, i holds
        // that view's id (iv_layer's id is already in i) and control falls through to the throw.
        ImageView ivLayer = (ImageView) ViewBindings.findChildViewById(inflatedLayout, i);
        if (ivLayer != null) {
            ImageView ivObject = (ImageView) ViewBindings.findChildViewById(inflatedLayout, i2);
            if (ivObject != null) {
                ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(inflatedLayout, i3);
                if (ivTitle != null) {
                    TextView title = (TextView) ViewBindings.findChildViewById(inflatedLayout, i4);
                    if (title != null) {
                        TextView description = (TextView) ViewBindings.findChildViewById(inflatedLayout, i5);
                        if (description != null) {
                            this.binding = new ImageCardBinding((ConstraintLayout)inflatedLayout, ivLayer, ivObject, ivTitle, title, description, 9);
                            return;
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // missing view.
        String missingId = inflatedLayout.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final Uri getUri() {
        Uri uri = this.uri;
        if (uri != null) {
            return uri;
        }
        // Until setUri has run, reading uri throws UninitializedPropertyAccessException instead of
        // returning null.
        Intrinsics.throwUninitializedPropertyAccessException("uri");
        throw null;
    }

    public final void setUri(Uri uri) {
        // Null is rejected with an exception, so once uri is set it stays non-null.
        Intrinsics.checkNotNullParameter(uri, "<set-?>");
        this.uri = uri;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        // Only stored; nothing in this class attaches the listener to a child view.
        this.clickListener = onClickListener;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }
}
