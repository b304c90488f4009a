/*
 * Shows one sky background choice as a card with a thumbnail, a title, and overlays for selection
 * and loading. The adapter model pushes data in through the setters, which only store values.
 * render then applies all of them to the child views at once, so a setter call without a later
 * render leaves the screen unchanged. render needs setPhotoBackground to have run first, because
 * getPhotoBackground throws while that field is unset.
 */
package ixvelio.app.remove.screen.skywizard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.binding.EditorBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.PhotoBackground;

import coil.Coil;
import coil.ImageLoader;

import request.ImageRequestBuilder;

public final class SkyBackgroundItemView extends CardView {
    public PhotoBackground photoBackground;
    public boolean itemSelected;
    public boolean loading;
    public View.OnClickListener clickListener;
    public final EditorBinding binding;
    public final Lazy loadingAnimation$delegate;

    public SkyBackgroundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sky_background_item_view, this);
        // missingId is moved forward just before each lookup, so when a child is absent the
        // exception names the first missing ID. For example, if only title is missing, the message
        // carries the title resource name.
        int missingId = R.id.filter;
        ImageView filter = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.filter);
        if (filter != null) {
            missingId = R.id.image_view;
            ShapeableImageView imageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.image_view);
            if (imageView != null) {
                missingId = R.id.loading;
                ImageView loadingView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.loading);
                if (loadingView != null) {
                    missingId = R.id.selected_view;
                    View selectedView = androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selected_view);
                    if (selectedView != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.title);
                        if (title != null) {
                            this.binding = new EditorBinding(this, filter, imageView, loadingView, selectedView, title, 13);
                            this.loadingAnimation$delegate = com.bumptech.glide.d_2.j0(SkyWizardInitializers.loadingAnimation);
                            this.setCardElevation(this.getResources().getDimensionPixelSize(R.dimen.elevation_banner));
                            this.setRadius(this.getResources().getDimensionPixelSize(R.dimen.radius_6dp));
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returned null, because the successful path
        // returns inside the innermost block.
        String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the animation through the Kotlin Lazy in loadingAnimation$delegate, so every render
     * after the first gets the same animation object.
     */
    private final RotateAnimation getLoadingAnimation() {
        return (RotateAnimation) this.loadingAnimation$delegate.getValue();
    }

    /**
     * Reloads the thumbnail through Coil on every call, then sets each overlay from itemSelected
     * and loading. The visibility values are View.VISIBLE (0) and View.GONE (8).
     */
    public final void render() {
        EditorBinding binding = this.binding;
        ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        String imageUrl = this.getPhotoBackground().getThumbnailUrl();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
        builder.data = imageUrl;
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
        TextView title = (TextView) binding.titleView;
        title.setText(this.getPhotoBackground().getName());
        title.setSelected(this.itemSelected);
        View selectedView = (View) binding.selectedView;
        Intrinsics.checkNotNullExpressionValue(selectedView, "selectedView");
        selectedView.setVisibility(this.itemSelected ? 0 : 8);
        View filter = (ImageView) binding.filterView;
        Intrinsics.checkNotNullExpressionValue(filter, "filter");
        // The filter shows only for a selected item that is not loading. A selected, loading item
        // shows the spinner without the filter, a selected idle item shows the filter, and an
        // unselected item shows neither.
        filter.setVisibility(this.itemSelected && !this.loading ? 0 : 8);
        View loadingView = (ImageView) binding.loadingView;
        Intrinsics.checkNotNullExpressionValue(loadingView, "loading");
        loadingView.setVisibility(this.loading ? 0 : 8);
        // Starting the animation while loading and clearing it otherwise keeps a hidden spinner
        // from rotating after loading ends.
        if (this.loading) {
            loadingView.startAnimation(this.getLoadingAnimation());
        } else {
            loadingView.clearAnimation();
        }

        // The listener is attached again on each render, so a listener passed to setClickListener
        // takes effect only at the next render; null removes it.
        this.setOnClickListener(this.clickListener);
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Throws UninitializedPropertyAccessException until setPhotoBackground has run; render calls
     * this twice.
     */
    public final PhotoBackground getPhotoBackground() {
        PhotoBackground photoBackground = this.photoBackground;
        if (photoBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoBackground");
            throw null;
        }

        return photoBackground;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * setItemSelected and setLoading only store flags, which render reads later.
     */
    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setPhotoBackground(PhotoBackground photoBackground) {
        Intrinsics.checkNotNullParameter(photoBackground, "<set-?>");
        this.photoBackground = photoBackground;
    }
}
