/*
 * Inflates the image picker screen without a parent and exposes its toolbar, album and gallery
 * lists, album selectors, permission prompt and adView frame as typed fields. inflate looks up
 * each required child by ID in a fixed order, reusing one id variable so that the first missing
 * view is reported by its resource name through missingId. Only when every lookup succeeds does it
 * pass the views to the constructor. The constructor just stores what it is given, so a binding
 * built directly must be handed matching views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;
import ui.ScreenBinding;

public final class ImagePickerBinding implements ScreenBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final ImageButton backButton;
    public final ImageView toggleIcon;
    public final ConstraintLayout layoutAlbum;
    public final LinearLayout photosLayout;
    public final LinearLayout selectedAlbumLayout;
    public final LinearLayout layoutUpdatePermission;
    public final EpoxyRecyclerView albumList;
    public final EpoxyRecyclerView galleryList;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView permissionText;

    public ImagePickerBinding(ConstraintLayout rootLayout,
                              FrameLayout adContainer,
                              ImageButton backButton,
                              ImageView toggleIcon,
                              ConstraintLayout albumLayout,
                              LinearLayout photosLayout,
                              LinearLayout selectedAlbumLayout,
                              LinearLayout permissionLayout,
                              EpoxyRecyclerView albumList,
                              EpoxyRecyclerView galleryList,
                              Toolbar toolbar,
                              TextView titleView,
                              TextView permissionText) {
        this.root = rootLayout;
        this.adView = adContainer;
        this.backButton = backButton;
        this.toggleIcon = toggleIcon;
        this.layoutAlbum = albumLayout;
        this.photosLayout = photosLayout;
        this.selectedAlbumLayout = selectedAlbumLayout;
        this.layoutUpdatePermission = permissionLayout;
        this.albumList = albumList;
        this.galleryList = galleryList;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.permissionText = permissionText;
    }

    public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree stays detached, and all lookups below
        // search only this new tree.
        View view = inflater.inflate(R.layout.activity_image_picker, null, false);

        // id is reassigned before each lookup and passed to missingId, so the exception names the
        // view that failed; e.g. if rvGallery is missing, the message ends in id/rvGallery and the
        // later lookups never run.
        int id = R.id.adView;
        FrameLayout adContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (adContainer == null) {
            throw missingId(view, id);
        }
        id = R.id.divider;
        ImageView divider = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            throw missingId(view, id);
        }
        id = R.id.ibBack;
        ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            throw missingId(view, id);
        }
        id = R.id.ivToggle;
        ImageView toggleIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (toggleIcon == null) {
            throw missingId(view, id);
        }
        id = R.id.layoutAlbum;
        ConstraintLayout albumLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (albumLayout == null) {
            throw missingId(view, id);
        }
        // This cast runs after the first five lookups, so a layout whose root is not a
        // ConstraintLayout fails with ClassCastException only once those children were found.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        id = R.id.layout_photos;
        // Required; kept as photosLayout.
        LinearLayout photosLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (photosLayout == null) {
            throw missingId(view, id);
        }
        id = R.id.layoutSelectedAlbum;
        LinearLayout selectedAlbumLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (selectedAlbumLayout == null) {
            throw missingId(view, id);
        }
        id = R.id.layout_update_permission;
        LinearLayout permissionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (permissionLayout == null) {
            throw missingId(view, id);
        }
        id = R.id.rvAlbum;
        EpoxyRecyclerView albumList = (EpoxyRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (albumList == null) {
            throw missingId(view, id);
        }
        id = R.id.rvGallery;
        EpoxyRecyclerView galleryList = (EpoxyRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (galleryList == null) {
            throw missingId(view, id);
        }
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw missingId(view, id);
        }
        id = R.id.tvTitle;
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            throw missingId(view, id);
        }
        id = R.id.update_permission_text;
        TextView permissionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (permissionText == null) {
            throw missingId(view, id);
        }

        // Order must match the constructor's parameters exactly. Several share a type (three
        // LinearLayouts, two EpoxyRecyclerViews, two TextViews), so a swap would still compile and
        // bind the wrong view.
        return new ImagePickerBinding(
                rootLayout,
                adContainer,
                backButton,
                toggleIcon,
                albumLayout,
                photosLayout,
                selectedAlbumLayout,
                permissionLayout,
                albumList,
                galleryList,
                toolbar,
                titleView,
                permissionText);
    }

    /**
     * Throws the exception itself instead of returning it, so each caller's throw statement only
     * marks the branch as ending for the compiler; the message carries the package:type/name form
     * from getResourceName.
     */
    private static NullPointerException missingId(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
