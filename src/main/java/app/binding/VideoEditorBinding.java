/*
 * Gathers the views of four different layouts into one class with thirteen shared fields, one
 * constructor per layout. Each constructor maps its own widgets onto the same fields, so a field's
 * run-time type depends on which constructor ran; e.g. player holds a ViewPager2, a TextView, a
 * PlayerView or a SnapZoomLayout. No field records which layout was bound, so callers must know it
 * before casting.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.customview.SnapZoomLayout;
import ixvelio.app.remove.customview.UnSeekableSeekBar;
import ixvelio.app.remove.screen.video.enhance.view.RangeSeekBarView;
import ixvelio.app.remove.screen.video.enhance.view.TimeLineView;
import ui.ScreenBinding;

public final class VideoEditorBinding implements ScreenBinding {
    /**
     * Typed Object because it holds a LinearLayout, a TextView, a TimeLineView or a
     * CustomTabBinding, and the last is a binding rather than a View.
     */
    public final Object innerBinding;
    /**
     * A FrameLayout in the first constructor and a ConstraintLayout in the other three.
     */
    public final ViewGroup leftPanel;
    public final ImageView imageFirst;
    public final View overlay;
    public final ImageView imageSecond;
    public final ViewGroup rightPanel;
    public final View slider;
    public final ViewGroup toolbarContainer;
    public final View playButton;
    public final View player;
    public final View titleView;
    /**
     * Holds an EpoxyRecyclerView, a Space, a FrameLayout or a Group, in constructor order.
     */
    public final View timeline;
    public final ImageView imageThird;

    /**
     * First layout: the two FrameLayouts fill leftPanel and rightPanel, and the ViewPager2 passed
     * last goes to player.
     */
    public VideoEditorBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view, @NonNull LinearLayout linearLayout2, @NonNull ViewPager2 viewPager2) {
        this.leftPanel = frameLayout;
        this.rightPanel = frameLayout2;
        this.titleView = textView;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.imageThird = imageView3;
        this.toolbarContainer = linearLayout;
        this.timeline = epoxyRecyclerView;
        this.playButton = textView2;
        this.overlay = textView3;
        this.slider = view;
        this.innerBinding = linearLayout2;
        this.player = viewPager2;
    }

    /**
     * Second layout: timeline gets the Space, and rightPanel and toolbarContainer get the second
     * and third ConstraintLayouts.
     */
    public VideoEditorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Space space, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView5, @NonNull ConstraintLayout constraintLayout3) {
        this.leftPanel = constraintLayout;
        this.timeline = space;
        this.imageFirst = imageView;
        this.titleView = textView;
        this.playButton = textView2;
        this.overlay = textView3;
        this.innerBinding = textView4;
        this.imageSecond = imageView2;
        this.imageThird = imageView3;
        this.slider = imageView4;
        this.rightPanel = constraintLayout2;
        this.player = textView5;
        this.toolbarContainer = constraintLayout3;
    }

    /**
     * Third layout: the LinearLayout passed first becomes rightPanel, the ConstraintLayout passed
     * seventh becomes leftPanel, and slider holds the RangeSeekBarView.
     */
    public VideoEditorBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull RangeSeekBarView rangeSeekBarView, @NonNull TextView textView, @NonNull FrameLayout frameLayout2, @NonNull TimeLineView timeLineView, @NonNull TextView textView2, @NonNull PlayerView playerView) {
        this.rightPanel = linearLayout;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.imageThird = imageView3;
        this.toolbarContainer = linearLayout2;
        this.timeline = frameLayout;
        this.leftPanel = constraintLayout;
        this.slider = rangeSeekBarView;
        this.titleView = textView;
        this.overlay = frameLayout2;
        this.innerBinding = timeLineView;
        this.playButton = textView2;
        this.player = playerView;
    }

    /**
     * Fourth layout: titleView holds an UnSeekableSeekBar and innerBinding a nested
     * CustomTabBinding, whose view is reached through that binding's own root field.
     */
    public VideoEditorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull Group group, @NonNull UnSeekableSeekBar unSeekableSeekBar, @NonNull View view, @NonNull View view2, @NonNull ImageView imageView4, @NonNull CustomTabBinding customTabBinding, @NonNull SnapZoomLayout snapZoomLayout) {
        this.leftPanel = constraintLayout;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.imageThird = imageView3;
        this.rightPanel = frameLayout;
        this.toolbarContainer = frameLayout2;
        this.timeline = group;
        this.titleView = unSeekableSeekBar;
        this.playButton = view;
        this.overlay = view2;
        this.slider = imageView4;
        this.innerBinding = customTabBinding;
        this.player = snapZoomLayout;
    }
}
