/*
 * Gives an editing screen its views through one set of fields, filled by one of two constructors
 * for two different layouts. The first takes a layout with a Toolbar, a TabLayout and an
 * EditBackgroundView. The second takes one built from two PlayerViews, an UnSeekableSeekBar and a
 * SnapZoomLayout. Fields shared by both are typed loosely as View or ViewGroup, and two fields
 * stay mutable for later assignment.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.customview.SaveButton;
import ixvelio.app.remove.customview.SnapZoomLayout;
import ixvelio.app.remove.customview.UnSeekableSeekBar;
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;
import ui.ScreenBinding;

public final class RemoveBackgroundBinding implements ScreenBinding {
    public final View backButton;
    /**
     * Holds the EditBackgroundView in the first constructor, the same object as
     * editBackgroundView, and the SnapZoomLayout in the second.
     */
    public final FrameLayout backgroundEditor;
    public final View closeButton;
    /**
     * A ConstraintLayout from the first constructor and a PlayerView from the second.
     */
    public final ViewGroup container;
    public final View deleteButton;
    public final View divider;
    public final View hintView;
    public final View label;
    public final ImageView logo;
    public final View recyclerView;
    public final ConstraintLayout root;
    public final SaveButton saveButton;
    public final Slider slider;
    public final View subtitleView;
    /**
     * The first constructor stores a TabLayout here; the second casts its FrameLayout to one.
     */
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final View toolbar;
    public final View undoButton;
    /**
     * Set only by the first constructor; the second stores null, so code working with the second
     * layout must check before use.
     */
    public final EditBackgroundView editBackgroundView;
    /**
     * Shares its view with another field in both constructors: with label in the first and with
     * titleView in the second.
     */
    public final TextView sliderLabel;
    /** Set by the fragment from its layout: the input-blocking overlay and the magic-cut banner. */
    public View blockView;
    public View magicCutBanner;

    public RemoveBackgroundBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView3, @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull SaveButton saveButton, @NonNull Slider slider, @NonNull TextView textView4, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ImageButton imageButton4, @NonNull EditBackgroundView editBackgroundView) {
        this.root = constraintLayout;
        this.backButton = imageButton;
        this.divider = view;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.logo = imageView;
        this.container = constraintLayout2;
        this.label = textView3;
        this.deleteButton = imageButton2;
        this.undoButton = imageButton3;
        this.recyclerView = epoxyRecyclerView;
        this.saveButton = saveButton;
        this.slider = slider;
        this.hintView = textView4;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.closeButton = imageButton4;
        this.backgroundEditor = editBackgroundView;
        this.editBackgroundView = editBackgroundView;
        this.sliderLabel = textView3;
    }

    public RemoveBackgroundBinding(@NonNull PlayerView playerView, @NonNull ImageView imageView, @NonNull PlayerView playerView2, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull Group group, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull UnSeekableSeekBar unSeekableSeekBar, @NonNull View view, @NonNull Slider slider, @NonNull View view2, @NonNull TextView textView, @NonNull FrameLayout frameLayout3, @NonNull ImageView imageView4, @NonNull SnapZoomLayout snapZoomLayout) {
        this.container = playerView;
        this.logo = imageView;
        this.backButton = playerView2;
        this.deleteButton = frameLayout;
        this.undoButton = frameLayout2;
        this.closeButton = group;
        this.subtitleView = imageView2;
        this.label = imageView3;
        this.hintView = linearLayout;
        // Here root is the tenth argument; the PlayerView passed first is stored in container
        // instead.
        this.root = constraintLayout;
        this.recyclerView = unSeekableSeekBar;
        this.divider = view;
        this.slider = slider;
        // This cast makes the constructor fail with ClassCastException unless the fourteenth
        // argument is a SaveButton.
        this.saveButton = (SaveButton) view2;
        this.titleView = textView;
        // Declared as FrameLayout, the sixteenth argument must be a TabLayout at run time or this
        // throws ClassCastException.
        this.tabLayout = (TabLayout) frameLayout3;
        this.toolbar = imageView4;
        this.backgroundEditor = snapZoomLayout;
        this.editBackgroundView = null;
        this.sliderLabel = textView;
    }
}
