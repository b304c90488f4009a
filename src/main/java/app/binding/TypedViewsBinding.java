/*
 * Stores a root and three child slots with a type code that records which layout filled them. The
 * four-argument constructors reorder their arguments with fixed types 11 and 7, and inflate builds
 * the splash layout as type 3. getBackground and getContainer read stored slots by casting, so
 * they work only where those slots hold the expected classes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.melvovan.customview.SearchView;

import ui.ScreenBinding;
import ixvelio.app.remove.R;

public final class TypedViewsBinding implements ScreenBinding {
    public final View root;
    public final View thirdView;
    public final View contentView;
    public final View secondView;
    public final int type;

    public TypedViewsBinding(View rootView, View secondView, View thirdView, View contentView, int type) {
        this.type = type;
        this.root = rootView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.contentView = contentView;
    }

    public TypedViewsBinding(View rootView, View thirdView, ImageView secondView, ViewGroup contentView, int type) {
        this.type = type;
        this.root = rootView;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.contentView = contentView;
    }

    /**
     * Slot order differs from the general form: topContainer goes to thirdView and middleView to
     * contentView.
     */
    public TypedViewsBinding(View rootView, FrameLayout topContainer, View middleView, ImageView secondView, int type) {
        this.type = type;
        this.root = rootView;
        this.thirdView = topContainer;
        this.contentView = middleView;
        this.secondView = secondView;
    }

    public TypedViewsBinding(View secondView, ConstraintLayout rootView, LinearLayout contentContainer, LinearLayout thirdContainer) {
        // Only the general constructor accepts a LinearLayout as its third argument, so this call
        // resolves to it. thirdContainer becomes thirdView and contentContainer becomes
        // contentView.
        this(rootView, secondView, thirdContainer, contentContainer, 11);
    }

    public TypedViewsBinding(LinearLayout contentContainer, EpoxyRecyclerView rootView, EpoxyRecyclerView secondView, SearchView thirdView) {
        this(rootView, secondView, thirdView, contentContainer, 7);
    }

    /**
     * The splash screen: a ConstraintLayout root holding the full-screen background image and the
     * loading progress. Type 3.
     */
    public static TypedViewsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // The (View) casts make only the general constructor applicable. background becomes
        // secondView, loading_progress becomes thirdView and contentView is null.
        return new TypedViewsBinding(root, (View) root.findViewById(R.id.background), (View) root.findViewById(R.id.loading_progress), (View) null, 3);
    }

    /** The splash screen's background image. */
    public final ImageView getBackground() {
        return (ImageView) this.secondView;
    }

    public final ConstraintLayout getContainer() {
        // Every type, listed or not, returns root cast to ConstraintLayout, so this needs a
        // ConstraintLayout root and throws ClassCastException otherwise.
        switch (this.type) {
            case 0: case 1: case 2: case 12:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
