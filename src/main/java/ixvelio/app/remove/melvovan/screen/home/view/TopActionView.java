/*
 * Frame that inflates the top action layout into itself and verifies its three child views. It
 * holds them in a TypedViewsBinding along with a click listener, which TopActionEpoxyModel's
 * handlePostBind later applies to two of those views.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;
import app.binding.TypedViewsBinding;

public final class TopActionView extends FrameLayout {
    public final TypedViewsBinding binding;
    public OnClickListener clickListener;

    public TopActionView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot true, so the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.home_top_action_view, this, true);
        int i = R.id.btn_add_bg;

        // Nested lookups: the first missing child's id lands in i, and the throw reports its
        // resource name. i's starting value already covers btn_add_bg.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById((View)this, R.id.btn_add_bg);
        if (constraintLayout != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById((View)this, R.id.btn_stock_library);
            if (linearLayout != null) {
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById((View)this, R.id.no_image_container);

                if (linearLayout2 != null) {
                    // Built only when all three children exist; otherwise the constructor throws
                    // NullPointerException.
                    this.binding = new TypedViewsBinding(this, constraintLayout, linearLayout, linearLayout2);
                    return;
                } else {
                    i = R.id.no_image_container;
                }
            } else {
                i = R.id.btn_stock_library;
            }
        } else {
            i = R.id.btn_add_bg;
        }
        String missingId = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        // Stored only. A listener set after handlePostBind has run does not reach the child views
        // until the next post-bind.
        this.clickListener = onClickListener;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }
}
