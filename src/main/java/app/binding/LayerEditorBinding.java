/*
 * Gives typed access to each view of the activity_layer_editor layout. inflate builds the view
 * tree and passes its root to bind, which casts the root to ConstraintLayout and hands it to the
 * private constructor. The constructor looks up each view by id through require and stores it in a
 * final field. A binding is either complete or not made at all, because the first id that is not
 * found stops construction with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuLayerView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuLayout;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuMainView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuTransformView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView;
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewLayout;
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView;
import ui.ScreenBinding;

/**
 * View binding of activity_layer_editor: the toolbar (back, undo, redo), the preview card with the
 * layer preview and its loading thumbnail, and the menu layout holding every menu and sub-menu.
 */
public final class LayerEditorBinding implements ScreenBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout toolbar;
    public final ImageView back;
    public final ImageView undo;
    public final ImageView redo;
    public final View touchArea;
    public final EditorPreviewLayout preview;
    public final EditorPreviewView layerPreview;
    public final ImageView layerPreviewThumbnail;
    public final EditorMenuLayout menuLayout;
    public final EditorMenuMainView menuMain;
    public final EditorMenuImageView menuImage;
    public final EditorMenuBackgroundView menuBackground;
    public final EditorMenuTextView menuText;
    public final EditorMenuLayerView menuLayer;
    public final EditorSubMenuShadowView subMenuShadow;
    public final EditorSubMenuOutlineView subMenuOutline;
    public final EditorSubMenuTransformView subMenuTransform;
    public final EditorSubmenuAdjustView subMenuAdjust;

    /**
     * Lookups run in field order, so when several views are absent the exception names the first
     * one in this list. Each assignment also casts the found view to the field's type, which
     * throws ClassCastException if the layout puts another view class under that id.
     */
    private LayerEditorBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.toolbar = require(root, R.id.toolbar);
        this.back = require(root, R.id.back);
        this.undo = require(root, R.id.undo);
        this.redo = require(root, R.id.redo);
        this.touchArea = require(root, R.id.touchArea);
        this.preview = require(root, R.id.preview);
        this.layerPreview = require(root, R.id.layerPreview);
        this.layerPreviewThumbnail = require(root, R.id.layerPreviewThumbnail);
        this.menuLayout = require(root, R.id.menuLayout);
        this.menuMain = require(root, R.id.menuMain);
        this.menuImage = require(root, R.id.menuImage);
        this.menuBackground = require(root, R.id.menuBackground);
        this.menuText = require(root, R.id.menuText);
        this.menuLayer = require(root, R.id.menuLayer);
        this.subMenuShadow = require(root, R.id.subMenuShadow);
        this.subMenuOutline = require(root, R.id.subMenuOutline);
        this.subMenuTransform = require(root, R.id.subMenuTransform);
        this.subMenuAdjust = require(root, R.id.subMenuAdjust);
    }

    /**
     * Inflates with no parent, so the root stays detached and callers attach it themselves, for
     * example through setContentView.
     */
    @NonNull
    public static LayerEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false, so parent only supplies layout params, and
     * the view is then added by hand when asked. With attachToParent true, parent must not be
     * null, or addView throws NullPointerException.
     */
    @NonNull
    public static LayerEditorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_layer_editor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the root of activity_layer_editor, a ConstraintLayout; any other view fails the
     * cast with ClassCastException.
     */
    @NonNull
    public static LayerEditorBinding bind(@NonNull View view) {
        return new LayerEditorBinding((ConstraintLayout) view);
    }

    /**
     * findViewById searches root and all its descendants and returns the first view with the id. A
     * null result becomes a NullPointerException whose message carries the id's resource name in
     * package:type/entry form, which points straight at the view the layout lacks.
     */
    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
