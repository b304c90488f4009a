/*
 * Holds the views of one layer item in the editor preview: a container, a frame, three icons, a
 * thumbnail, the layer layout and boundary, edge views and several label views. Two constructors
 * serve differently shaped callers. One takes concrete layouts and text widgets; the other takes
 * the custom LayerLayout and LayerBoundaryView plus the top and selection views. Fields are plain
 * View wherever the two constructors pass different widget classes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerBoundaryView;
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerLayout;

import ui.ScreenBinding;

public final class LayerItemBinding implements ScreenBinding {
    @NonNull public final LinearLayout container;
    @NonNull public final FrameLayout frame;
    @NonNull public final ImageView iconFirst;
    @NonNull public final View bottomView;
    @NonNull public final ImageView iconSecond;
    @NonNull public final ShapeableImageView thumbnail;
    @NonNull public final ImageView iconThird;
    /**
     * This field is typed View because the first constructor passes an AppCompatImageView and the
     * second passes a LayerLayout.
     */
    @NonNull public final View layerLayout;
    @NonNull public final View boundaryView;
    public final View overlayView;
    public final View handleView;
    public final View handleSecondView;
    public final View dividerView;
    @NonNull public final View leftView;
    @NonNull public final View rightView;
    /**
     * This field is not final because the first constructor never assigns it, and Java requires
     * every final field to be set in each constructor. After that constructor it stays null, as
     * does selectionView.
     */
    public View topView;
    public View selectionView;

    /**
     * Here bottomView, boundaryView, leftView and rightView receive plain layouts, and layerLayout
     * receives an image view. They are not the custom preview views the other constructor passes.
     */
    public LayerItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameView, @NonNull ImageView iconFirstView, @NonNull ConstraintLayout bottomLayout, @NonNull ImageView iconSecondView, @NonNull ShapeableImageView thumbnailView, @NonNull ImageView iconThirdView, @NonNull AppCompatImageView layerLayoutView, @NonNull LinearLayout boundaryLayout, TextView overlayTextView, TextView selectionTextView, TextView handleTextView, TextView handleSecondTextView, TextView dividerTextView, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout) {
        this.container = rootView;
        this.frame = frameView;
        this.iconFirst = iconFirstView;
        this.bottomView = bottomLayout;
        this.iconSecond = iconSecondView;
        this.thumbnail = thumbnailView;
        this.iconThird = iconThirdView;
        this.layerLayout = layerLayoutView;
        this.boundaryView = boundaryLayout;
        this.overlayView = overlayTextView;
        this.handleView = handleTextView;
        this.handleSecondView = handleSecondTextView;
        this.dividerView = dividerTextView;
        this.leftView = leftLayout;
        this.rightView = rightLayout;
    }

    /**
     * Assigns all seventeen fields, including topView and selectionView, each from the parameter
     * of the same name.
     */
    public LayerItemBinding(View topView, LayerBoundaryView boundaryView, View leftView, View rightView, View bottomView, ShapeableImageView thumbnail, LayerLayout layerLayout, LinearLayout container, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, View overlayView, View selectionView, View handleView, View handleSecondView, View dividerView, FrameLayout frame) {
        this.topView = topView;
        this.boundaryView = boundaryView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.thumbnail = thumbnail;
        this.layerLayout = layerLayout;
        this.container = container;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.overlayView = overlayView;
        this.selectionView = selectionView;
        this.handleView = handleView;
        this.handleSecondView = handleSecondView;
        this.dividerView = dividerView;
        this.frame = frame;
    }

}
