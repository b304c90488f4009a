/*
 * Keeps the views of one of several small layouts in a single object, with variant recording which
 * constructor filled it. The five-view constructor takes the caller's positive variant, and the
 * other constructors fix it at -1, -2, -3 and -4. Some fields are shared between shapes; title,
 * for example, is set by five of them, so what a field holds depends on variant. bind is the only
 * lookup in the class and always builds the -4 shape from the ids of
 * generate_background_item_view, throwing with the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.removebg.customview.BrushImageView;
import ui.ScreenBinding;

/**
 * One binding class shared by several small layouts (search bar, layer panel, resize item, filter,
 * sky and cloth items, generated backgrounds, the remove-background editor). Each constructor
 * fills the fields of its own layout; the int variant of the seven-argument constructor tells the
 * layouts that share that shape apart. Fields of other layouts stay null.
 */
public final class EditorBinding implements ScreenBinding {
    /**
     * root is typed View for every shape, so the FrameLayout that the -3 constructor takes is
     * stored here as a plain View.
     */
    public final View root;
    /**
     * The only field besides root that every constructor sets. Any int other than 1, 3, 4, 6 or 9
     * passed to the five-view constructor selects the default field set.
     */
    public final int variant;

    // app_search_view (variant 1)
    public EditText editText;
    public ImageView backIcon;
    public ImageView clearIcon;
    public LinearLayout inputLayout;
    public LinearLayout searchBar;

    // editor_cloth_item_view (variant 3)
    public View rootLayout;
    public View icCheck;
    public View icon;
    public View loadingProgress;
    public View viewOverlay;

    // filter item (variant 4) and sky item (variant 13)
    public ImageView imageView;
    /**
     * progress is set both by variant 4 and by the -4 shape that bind builds.
     */
    public View progress;
    public View selectedView;
    public View setting;
    public TextView title;
    public View filterView;
    public View loadingView;
    public View titleView;

    // editor_menu_main_item_text_view (variant 6)
    public View eyeButton;
    public View lockButton;
    public View movingIcon;
    /**
     * preview receives a plain View in variant 6 and an ImageView in the -1 shape; the field keeps
     * only the type View.
     */
    public View preview;

    // home generate background view (variant 9)
    public View ivLayer;
    public View ivObject;
    public View ivTitle;
    public View description;

    // editor_menu_layer
    public TextView btnDone;
    public EpoxyRecyclerView rcvLayer;
    public ConstraintLayout viewTop;

    // layer_resize_item_view
    public ConstraintLayout container;
    public FrameLayout previewContainer;
    public TextView textViewTitle;
    public ImageView viewOriginal;
    /**
     * viewThumbnail is shared by the -2 and -4 shapes.
     */
    public ImageView viewThumbnail;

    // generate_background_item_view
    public TextView iconPro;
    public View previewWithThumbnail;

    // remove_background_editor_view
    public ImageView blurBackground;
    public BrushImageView brushImageView;
    public ImageView imgOriginal;
    public ImageView transparentBackground;
    public CustomTabBinding watermarkContainer;

    /**
     * The views a to e mean different things for each variant and are cast where the field needs a
     * narrower type, so a view of the wrong class throws ClassCastException. For variant 4, a must
     * be an ImageView and e a TextView.
     */
    public EditorBinding(@NonNull View root, @NonNull View a, @NonNull View b, @NonNull View c, @NonNull View d, @NonNull View e, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 1:
                this.editText = (EditText) a;
                this.backIcon = (ImageView) b;
                this.clearIcon = (ImageView) c;
                this.inputLayout = (LinearLayout) d;
                this.searchBar = (LinearLayout) e;
                break;
            case 3:
                this.icCheck = a;
                this.icon = b;
                this.loadingProgress = c;
                this.rootLayout = d;
                this.viewOverlay = e;
                break;
            case 4:
                this.imageView = (ImageView) a;
                this.progress = b;
                this.selectedView = c;
                this.setting = d;
                this.title = (TextView) e;
                break;
            case 6:
                this.eyeButton = a;
                this.lockButton = b;
                this.movingIcon = c;
                this.preview = d;
                this.title = (TextView) e;
                break;
            case 9:
                this.ivLayer = a;
                this.ivObject = b;
                this.ivTitle = c;
                this.title = (TextView) d;
                this.description = e;
                break;
            // Any other variant lands here, for example 13. a becomes filterView, b is cast to
            // ImageView, and c, d and e become loadingView, selectedView and titleView.
            default:
                this.filterView = a;
                this.imageView = (ImageView) b;
                this.loadingView = c;
                this.selectedView = d;
                this.titleView = e;
                break;
        }
    }

    /**
     * The -1 shape with the layer list. Its title and preview reuse fields that the five-view
     * variants also set.
     */
    public EditorBinding(@NonNull View root, @NonNull TextView btnDone, @NonNull ImageView preview, @NonNull EpoxyRecyclerView rcvLayer, @NonNull TextView title, @NonNull ConstraintLayout viewTop) {
        this.root = root;
        this.variant = -1;
        this.btnDone = btnDone;
        this.preview = preview;
        this.rcvLayer = rcvLayer;
        this.title = title;
        this.viewTop = viewTop;
    }

    public EditorBinding(@NonNull View root, @NonNull ConstraintLayout container, @NonNull FrameLayout previewContainer, @NonNull TextView textViewTitle, @NonNull ImageView viewOriginal, @NonNull ImageView viewThumbnail) {
        this.root = root;
        this.variant = -2;
        this.container = container;
        this.previewContainer = previewContainer;
        this.textViewTitle = textViewTitle;
        this.viewOriginal = viewOriginal;
        this.viewThumbnail = viewThumbnail;
    }

    /**
     * The -3 shape, the only constructor that takes a nested binding rather than a view for one of
     * its parts.
     */
    public EditorBinding(@NonNull FrameLayout root, @NonNull ImageView blurBackground, @NonNull BrushImageView brushImageView, @NonNull ImageView imgOriginal, @NonNull ImageView transparentBackground, @NonNull CustomTabBinding watermarkContainer) {
        this.root = root;
        this.variant = -3;
        this.blurBackground = blurBackground;
        this.brushImageView = brushImageView;
        this.imgOriginal = imgOriginal;
        this.transparentBackground = transparentBackground;
        this.watermarkContainer = watermarkContainer;
    }

    /**
     * Private and reached only through bind, so a -4 shape always comes with all five views found.
     */
    private EditorBinding(@NonNull View root, @NonNull TextView iconPro, @NonNull View previewWithThumbnail, @NonNull View progress, @NonNull TextView title, @NonNull ImageView viewThumbnail) {
        this.root = root;
        this.variant = -4;
        this.iconPro = iconPro;
        this.previewWithThumbnail = previewWithThumbnail;
        this.progress = progress;
        this.title = title;
        this.viewThumbnail = viewThumbnail;
    }

    /**
     * Binds generate_background_item_view, inflated into root.
     */
    @NonNull
    public static EditorBinding bind(@NonNull View root) {
        // id moves to each next view before its lookup, so the throw below names the first missing
        // one. For example, with icon_pro found and preview_with_thumbnail absent, the message
        // names preview_with_thumbnail and progress is never looked up.
        int id = R.id.icon_pro;
        TextView iconPro = root.findViewById(id);
        if (iconPro != null) {
            id = R.id.preview_with_thumbnail;
            View previewWithThumbnail = root.findViewById(id);
            if (previewWithThumbnail != null) {
                id = R.id.progress;
                View progress = root.findViewById(id);
                if (progress != null) {
                    id = R.id.title;
                    TextView title = root.findViewById(id);
                    if (title != null) {
                        id = R.id.view_thumbnail;
                        ImageView viewThumbnail = root.findViewById(id);
                        if (viewThumbnail != null) {
                            return new EditorBinding(root, iconPro, previewWithThumbnail, progress, title, viewThumbnail);
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails. getResourceName gives the package:type/entry form
        // of id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
