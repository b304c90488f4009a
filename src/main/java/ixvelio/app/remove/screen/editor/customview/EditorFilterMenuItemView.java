/*
 * Shows one filter thumbnail as a flat, rounded card. The constructor inflates the item layout and
 * collects its five child views into an EditorBinding. The setters only store state. bind later
 * turns that state into the title text, image, selection marks, settings icon, progress bar and
 * click listener. bind needs item to be set first, because getItem throws otherwise.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.EditorBinding;

import ixvelio.app.remove.screen.editor.filter.FilterItem;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class EditorFilterMenuItemView extends CardView {
    public final EditorBinding binding;
    public View.OnClickListener clickListener;
    public FilterItem item;
    public boolean itemSelected;
    public boolean shouldShowSetting;
    public Uri uri;

    /**
     * Each child is looked up in turn, and n keeps the last id tried, so the error names the
     * missing view. For example, if selected_view is absent, the exception names that id after
     * image_view and progress were found.
     */
    public EditorFilterMenuItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.editor_filter_menu_item_view, this);
        int n = R.id.image_view;
        final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, n);
        if (imageView != null) {
            n = R.id.progress;
            final ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(this, n);
            if (progressBar != null) {
                n = R.id.selected_view;
                final View selectedView = androidx.viewbinding.ViewBindings.findChildViewById(this, n);
                if (selectedView != null) {
                    n = R.id.setting;
                    final ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, n);
                    if (imageView2 != null) {
                        n = R.id.title;
                        final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, n);
                        if (textView != null) {
                            this.binding = new EditorBinding(this, imageView, progressBar, selectedView, imageView2, textView, 4);
                            // Elevation 0 and a 6dp corner radius give the card a flat, rounded
                            // look.
                            this.setCardElevation(0.0f);
                            this.setRadius((float) this.getResources().getDimensionPixelSize(R.dimen.radius_6dp));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(n)));
    }

    private final ImageView getSnapPhotoFilterView() {
        final ImageView imageView = (ImageView) this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue((Object) imageView, "imageView");
        return imageView;
    }

    public final void bind() {
        final EditorBinding binding = this.binding;
        final TextView textView = (TextView) binding.title;
        FilterItem item = this.getItem();
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context, "getContext(...)");
        String string = context.getString(item.titleRes);
        Intrinsics.checkNotNullExpressionValue((Object) string, "getString(...)");
        textView.setText(string);
        ((TextView) binding.title).setTypeface(null, this.itemSelected ? 1 : 0);
        this.getSnapPhotoFilterView().setImageURI(this.uri);
        ((TextView) binding.title).setSelected(this.itemSelected);
        View selectedView = binding.selectedView;
        Intrinsics.checkNotNullExpressionValue((Object) selectedView, "selectedView");
        // 0 is View.VISIBLE and 8 is View.GONE, so the selection overlay shows only while the item
        // is selected.
        selectedView.setVisibility(this.itemSelected ? 0 : 8);
        View setting = (ImageView) binding.setting;
        Intrinsics.checkNotNullExpressionValue((Object) setting, "setting");
        // The settings icon needs all three: shouldShowSetting, itemSelected and a non-null item
        // setting. For example, a selected item whose setting is null shows no icon.
        setting.setVisibility(this.shouldShowSetting && this.itemSelected && this.getItem().setting != null ? 0 : 8);
        View progress = (ProgressBar) binding.progress;
        Intrinsics.checkNotNullExpressionValue((Object) progress, "progress");
        // While uri is null the progress bar shows; any set uri hides it on the next bind.
        progress.setVisibility(this.uri == null ? 0 : 8);
        // The stored listener, possibly null, is applied to the whole card.
        this.setOnClickListener(this.clickListener);
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Throws UninitializedPropertyAccessException when item was never set.
     */
    public final FilterItem getItem() {
        final FilterItem item = this.item;
        if (item != null) {
            return item;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final boolean getShouldShowSetting() {
        return this.shouldShowSetting;
    }

    public final Uri getUri() {
        return this.uri;
    }

    /**
     * The setters below only store values, and nothing on screen changes until bind runs.
     */
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setItem(final FilterItem item) {
        // Null is refused here, so once item is set it cannot go back to null.
        Intrinsics.checkNotNullParameter((Object) item, "<set-?>");
        this.item = item;
    }

    public final void setItemSelected(final boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public final void setShouldShowSetting(final boolean shouldShowSetting) {
        this.shouldShowSetting = shouldShowSetting;
    }

    public final void setUri(final Uri uri) {
        this.uri = uri;
    }
}
