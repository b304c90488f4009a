/*
 * Card view that shows one LUT filter preview. The constructor inflates the item layout and checks
 * that six child views exist. The setters only store the title, uri, selection, premium flag,
 * canAdjust and click listener. updateViews then applies all of these to the children at once: it
 * sets the title text and style, shows the progress bar, queues a Coil load of the uri into the
 * preview image with a placeholder, and shows or hides the selection, adjust and premium views.
 */
package app.filter.lut;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import app.serialization.ActionsHelper;

import gk.Intrinsics;

import coil.Coil;
import coil.ImageLoader;

import app.binding.SettingsSwitchBinding;

import ixvelio.app.remove.R;

import app.imageloader.request.ImageRequestBuilder;

import velmeren.FilterImageListener;

public final class LutFilterMenuItemView extends CardView {
    public final SettingsSwitchBinding binding;
    public Boolean canAdjust;
    public View.OnClickListener clickListener;
    public boolean itemSelected;
    public boolean premium;
    public String title;
    public String uri;

    public LutFilterMenuItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.lut_filter_menu_item_view, this);
        // i holds the id currently being looked up, so the exception below can name whichever
        // child is missing.
        int i = R.id.ic_premium;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.ic_premium);
        if (imageView != null) {

            i = R.id.image_view;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, R.id.image_view);
            if (imageView2 != null) {

                i = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.progress);
                if (progressBar != null) {

                    i = R.id.selected_view;
                    View selectedView = ViewBindings.findChildViewById(this, R.id.selected_view);
                    if (selectedView != null) {

                        i = R.id.setting;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(this, R.id.setting);
                        if (imageView3 != null) {

                            i = R.id.title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.title);
                            if (textView != null) {

                                // Built only after all six children are found; a missing child
                                // never produces a binding.
                                binding = new SettingsSwitchBinding(this, imageView, imageView2, progressBar, selectedView, imageView3, textView);
                                // canAdjust starts as true, so a selected item shows the adjust
                                // view unless a caller sets it to false or null.
                                canAdjust = true;
                                setCardElevation(0.0f);
                                // Removes the card shadow and rounds the corners using the 6dp
                                // radius dimension.
                                setRadius(getResources().getDimensionPixelSize(R.dimen.radius_6dp));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    private final ImageView getSnapPhotoFilterView() {
        // The preview image comes from binding.titleView, cast to ImageView.
        ImageView imageView = (ImageView) binding.titleView;
        Intrinsics.x(imageView, "imageView");
        return imageView;
    }

    public final void updateViews() {
        SettingsSwitchBinding settingsSwitchBinding = binding;
        // binding.container is used as the title TextView.
        TextView textView = (TextView) settingsSwitchBinding.container;
        textView.setText(title);
        TextView textView2 = (TextView) settingsSwitchBinding.container;
        // Style 1 is Typeface.BOLD and 0 is NORMAL, so the selected title is bold.
        textView2.setTypeface(null, itemSelected ? 1 : 0);
        ProgressBar progressBar = (ProgressBar) settingsSwitchBinding.resetButton;
        Intrinsics.x(progressBar, "progress");
        // Visibility 0 is VISIBLE. The progress bar is shown on every update, before the image
        // request is queued.
        progressBar.setVisibility(0);
        ImageView snapPhotoFilterView = getSnapPhotoFilterView();
        String str = uri;
        ImageLoader imageLoader = Coil.imageLoader(snapPhotoFilterView.getContext());
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(snapPhotoFilterView.getContext());
        // The request data is the raw uri string; a null uri is passed through unchanged.
        imageRequestBuilder.data = str;
        imageRequestBuilder.target(snapPhotoFilterView);
        imageRequestBuilder.placeholder(R.drawable.ic_silverai_place_holder);
        // The request's listener is a FilterImageListener built from this view with the argument
        // 3.
        imageRequestBuilder.listener = new FilterImageListener(this, 3);
        // enqueue is asynchronous, so the image arrives after updateViews returns, and the
        // placeholder shows until then.
        imageLoader.enqueue(imageRequestBuilder.build());
        textView2.setSelected(itemSelected);
        View view = settingsSwitchBinding.switchOnOff;
        Intrinsics.x(view, "selectedView");
        // 8 is GONE, so the selection view takes no space when the item is not selected.
        view.setVisibility(itemSelected ? 0 : 8);
        ImageView imageView = (ImageView) settingsSwitchBinding.doneButton;
        Intrinsics.x(imageView, "setting");
        // The adjust view in binding.doneButton needs both selection and a canAdjust value that
        // ActionsHelper.isTrue accepts.
        imageView.setVisibility((itemSelected && ActionsHelper.isTrue(canAdjust)) ? 0 : 8);
        ImageView imageView2 = (ImageView) binding.root;
        Intrinsics.x(imageView2, "icPremium");
        imageView2.setVisibility(premium ? 0 : 8);
        // Registers the stored listener as the card's own click handler; a null listener removes
        // the handler.
        setOnClickListener(clickListener);
    }

    public final Boolean getCanAdjust() {
        return canAdjust;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final boolean getPremium() {
        return premium;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUri() {
        return uri;
    }

    /**
     * None of the setters redraw; a caller must call updateViews for a change to appear.
     */
    public final void setCanAdjust(Boolean bool) {
        canAdjust = bool;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    public final void setItemSelected(boolean z) {
        itemSelected = z;
    }

    public final void setPremium(boolean z) {
        premium = z;
    }

    public final void setTitle(String str) {
        title = str;
    }

    public final void setUri(String str) {
        uri = str;
    }
}
