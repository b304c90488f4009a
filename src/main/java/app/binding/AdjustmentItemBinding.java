/*
 * Holds the icon, title and ConstraintLayout root of one adjustment row. inflate builds the row,
 * adds it to the parent, then finds the icon and title by ID. If a child is missing it throws
 * NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ViewLookup;

import ixvelio.app.remove.R;

import ui.ScreenBinding;

public final class AdjustmentItemBinding implements ScreenBinding {
    @NonNull public final AppCompatImageView icon;
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView title;

    public AdjustmentItemBinding(@NonNull AppCompatImageView icon, @NonNull ConstraintLayout root, @NonNull TextView title) {
        this.icon = icon;
        this.root = root;
        this.title = title;
    }

    public static AdjustmentItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned view is the row itself and not parent. The row is
        // then added by hand, so it is already in parent even if a lookup below throws.
        View view = inflater.inflate(R.layout.editor_adjustment_item_view, parent, false);
        parent.addView(view);
        // id names the lookup in progress. It stays at the icon ID if the icon is missing and
        // becomes the title ID only when the icon was found but the title was not.
        int id = com.inmobi.ads.R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewLookup.findChildViewById(com.inmobi.ads.R.id.icon, view);
        if (icon != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            TextView title = (TextView) ViewLookup.findChildViewById(com.inmobi.ads.R.id.title, view);
            if (title != null) {
                return new AdjustmentItemBinding(icon, root, title);
            }
            id = com.inmobi.ads.R.id.title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
