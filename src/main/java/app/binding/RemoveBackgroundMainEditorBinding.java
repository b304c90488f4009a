/*
 * Ties the views of the remove-background main editor layout to public fields. inflate builds the
 * tree from fragment_remove_background_main_editor and passes it to bind, which looks up eleven
 * ids in a fixed order below the root and throws a NullPointerException naming the first id it
 * cannot find. When every lookup succeeds, bind calls the public constructor, which can also be
 * called directly with views obtained elsewhere. Several fields are aliases: editorView and
 * vSnapPad hold one object, and bottomBar, doneButton and countView hold another, so state set
 * through any alias is visible through the others.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.customview.MiniMapImageView;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;
import ui.ScreenBinding;

/**
 * View binding of fragment_remove_background_main_editor. The editor view is reached as editorView
 * and vSnapPad, and the bottom bar as bottomBar, doneButton and countView.
 */
public final class RemoveBackgroundMainEditorBinding implements ScreenBinding {
    /**
     * A plain public field takes the place of a getRoot method. It holds the root that bind cast
     * to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final RemoveBackgroundEditorView editorView;
    /**
     * Always the same object as editorView, because the constructor assigns both from one
     * argument.
     */
    public final RemoveBackgroundEditorView vSnapPad;
    public final MiniMapImageView minimap;
    public final View brushSize;
    public final TabLayout tabs;
    public final Slider sliderBrushSize;
    public final ImageView btnUndo;
    public final ImageView btnRedo;
    public final ImageView btnCrop;
    public final FrameLayout melvoVanView;
    public final EditorBottomBar bottomBar;
    /**
     * doneButton and countView always refer to the same object as bottomBar, because the
     * constructor assigns all three from one argument.
     */
    public final EditorBottomBar doneButton;
    public final EditorBottomBar countView;
    public final View blockView;

    /**
     * Public, unlike the constructors of the other bindings. The NonNull annotations are not
     * checked at run time, so a direct caller can pass null and leave fields null.
     */
    public RemoveBackgroundMainEditorBinding(@NonNull ConstraintLayout root, @NonNull RemoveBackgroundEditorView editorView, @NonNull MiniMapImageView minimap, @NonNull View brushSize, @NonNull TabLayout tabs, @NonNull Slider sliderBrushSize, @NonNull ImageView btnUndo, @NonNull ImageView btnRedo, @NonNull ImageView btnCrop, @NonNull FrameLayout melvoVanView, @NonNull EditorBottomBar bottomBar, @NonNull View blockView) {
        this.root = root;
        this.editorView = editorView;
        this.vSnapPad = editorView;
        this.minimap = minimap;
        this.brushSize = brushSize;
        this.tabs = tabs;
        this.sliderBrushSize = sliderBrushSize;
        this.btnUndo = btnUndo;
        this.btnRedo = btnRedo;
        this.btnCrop = btnCrop;
        this.melvoVanView = melvoVanView;
        this.bottomBar = bottomBar;
        this.doneButton = bottomBar;
        this.countView = bottomBar;
        this.blockView = blockView;
    }

    /**
     * There is no one-argument overload. parent is not marked nullable, yet passing null works as
     * long as attachToParent is false.
     */
    @NonNull
    public static RemoveBackgroundMainEditorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. parent only supplies layout params, and addView
        // attaches afterwards, so a true flag with a null parent fails with a
        // NullPointerException.
        View view = inflater.inflate(R.layout.fragment_remove_background_main_editor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RemoveBackgroundMainEditorBinding bind(@NonNull View view) {
        // The editor view is found under R.id.vSnapPad, not under an editorView id.
        int id = R.id.vSnapPad;
        // Uses View.findViewById, which also checks the given view itself, not only its
        // descendants. A root carrying one of these ids could therefore satisfy that lookup.
        RemoveBackgroundEditorView editorView = view.findViewById(id);
        if (editorView != null) {
            id = R.id.minimap;
            MiniMapImageView minimap = view.findViewById(id);
            if (minimap != null) {
                id = R.id.brushSize;
                View brushSize = view.findViewById(id);
                if (brushSize != null) {
                    id = R.id.tabs;
                    TabLayout tabs = view.findViewById(id);
                    if (tabs != null) {
                        id = R.id.sliderBrushSize;
                        Slider sliderBrushSize = view.findViewById(id);
                        if (sliderBrushSize != null) {
                            id = R.id.btnUndo;
                            ImageView btnUndo = view.findViewById(id);
                            if (btnUndo != null) {
                                id = R.id.btnRedo;
                                ImageView btnRedo = view.findViewById(id);
                                if (btnRedo != null) {
                                    id = R.id.btnCrop;
                                    ImageView btnCrop = view.findViewById(id);
                                    if (btnCrop != null) {
                                        id = R.id.melvoVanView;
                                        FrameLayout melvoVanView = view.findViewById(id);
                                        if (melvoVanView != null) {
                                            id = R.id.bottomBar;
                                            EditorBottomBar bottomBar = view.findViewById(id);
                                            if (bottomBar != null) {
                                                id = R.id.blockView;
                                                View blockView = view.findViewById(id);
                                                // Each nested level runs only if every lookup above
                                                // it succeeded. The innermost level is reached only
                                                // when all eleven views were found.
                                                if (blockView != null) {
                                                    // The cast to ConstraintLayout is applied only here.
                                                    // A root of another type throws a ClassCastException
                                                    // after passing every null check.
                                                    return new RemoveBackgroundMainEditorBinding((ConstraintLayout) view, editorView, minimap, brushSize, tabs, sliderBrushSize, btnUndo, btnRedo, btnCrop, melvoVanView, bottomBar, blockView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to this line with id still holding the last id tried,
        // which is the missing one. For example, if btnCrop is absent, id is R.id.btnCrop and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
