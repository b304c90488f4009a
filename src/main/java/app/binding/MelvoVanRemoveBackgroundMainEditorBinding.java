/*
 * Gives typed access to each view of the remove-background editor layout. inflate builds the view
 * tree and passes its root to bind, which casts it to ConstraintLayout and hands it to the private
 * constructor, where require looks up each view by id. The first id that is not found stops
 * construction, so no partly filled binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.MiniMapImageView;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;
import ui.ScreenBinding;

/**
 * View binding of activity_melvovan_remove_background_main_editor: the cut-out editor view with
 * its minimap and brush preview, the top buttons (back, undo, redo, next) and the brush controls
 * (reset, size slider, mode tabs).
 */
public final class MelvoVanRemoveBackgroundMainEditorBinding implements ScreenBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final ImageView btnUndo;
    public final ImageView btnRedo;
    public final TextView btnNext;
    public final RemoveBackgroundEditorView editorView;
    public final MiniMapImageView minimap;
    public final View brushSize;
    public final ImageView btnReset;
    public final Slider sliderBrushSize;
    public final TabLayout tabs;

    /**
     * Lookups run in field order, so the exception names the first absent view. A view of another
     * class under an id throws ClassCastException at its assignment.
     */
    private MelvoVanRemoveBackgroundMainEditorBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.btnBack = require(root, R.id.btnBack);
        this.btnUndo = require(root, R.id.btnUndo);
        this.btnRedo = require(root, R.id.btnRedo);
        this.btnNext = require(root, R.id.btnNext);
        this.editorView = require(root, R.id.editorView);
        this.minimap = require(root, R.id.minimap);
        this.brushSize = require(root, R.id.brushSize);
        this.btnReset = require(root, R.id.btnReset);
        this.sliderBrushSize = require(root, R.id.sliderBrushSize);
        this.tabs = require(root, R.id.tabs);
    }

    @NonNull
    public static MelvoVanRemoveBackgroundMainEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching so parent only gives layout params; attachToParent
     * true requires a non-null parent for addView.
     */
    @NonNull
    public static MelvoVanRemoveBackgroundMainEditorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_melvovan_remove_background_main_editor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The view must be the layout's ConstraintLayout root, or the cast throws ClassCastException.
     */
    @NonNull
    public static MelvoVanRemoveBackgroundMainEditorBinding bind(@NonNull View view) {
        return new MelvoVanRemoveBackgroundMainEditorBinding((ConstraintLayout) view);
    }

    /**
     * findViewById searches root and its descendants; a miss throws NullPointerException naming
     * the id's resource.
     */
    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
