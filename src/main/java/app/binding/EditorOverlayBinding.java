/*
 * Gives typed access to the views of one of three overlay layouts through one shared set of
 * fourteen fields. Each constructor takes the views of a different layout and assigns them to the
 * same fields. Most fields are typed as View, so one field can hold a button in one layout and an
 * image or text in another. Nothing in an instance records which constructor built it, so a
 * field's run-time type depends on that choice, and casting it to the wrong widget fails at run
 * time.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import ui.ScreenBinding;

public final class EditorOverlayBinding implements ScreenBinding {
    /**
     * Declared as View because the constructors store an ImageButton, a Button or a
     * ConstraintLayout here.
     */
    public final View actionButton;
    public final ImageView badgeView;
    public final TextView caption;
    public final LinearLayout container;
    public final TextView detailView;
    public final View groupA;
    public final View groupB;
    public final View guidelineEnd;
    public final View guidelineStart;
    public final ImageView iconView;
    /**
     * Holds an ImageView, a LottieAnimationView or a TextView, depending on which constructor ran.
     */
    public final View animationView;
    public final TextView subtitleView;
    /**
     * The one field that every constructor fills from the same source: the ConstraintLayout passed
     * first.
     */
    public final ConstraintLayout root;
    public final TextView titleView;

    /**
     * For this layout guidelineStart holds a LinearLayout, and guidelineEnd, animationView and
     * groupA hold the third to fifth ImageViews. groupB holds the LottieAnimationView.
     */
    public EditorOverlayBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = constraintLayout;
        this.actionButton = imageButton;
        this.container = linearLayout;
        this.guidelineStart = linearLayout2;
        this.iconView = imageView;
        this.badgeView = imageView2;
        this.guidelineEnd = imageView3;
        this.animationView = imageView4;
        this.groupA = imageView5;
        this.groupB = lottieAnimationView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.caption = textView4;
    }

    /**
     * Here each view lands in the field named after its role: the two Guidelines, the two Groups
     * and the Lottie view go where their names suggest, and actionButton holds a Button.
     */
    public EditorOverlayBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LottieAnimationView lottieAnimationView, @NonNull Group group, @NonNull Group group2, @NonNull LinearLayout linearLayout, @NonNull TextView textView4) {
        this.root = constraintLayout;
        this.actionButton = button;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.guidelineStart = guideline;
        this.guidelineEnd = guideline2;
        this.iconView = imageView;
        this.badgeView = imageView2;
        this.animationView = lottieAnimationView;
        this.groupA = group;
        this.groupB = group2;
        this.container = linearLayout;
        this.caption = textView4;
    }

    /**
     * For this layout actionButton holds the nested ConstraintLayout passed last and
     * guidelineStart holds a Space. animationView and groupA hold the fifth and sixth TextViews,
     * and groupB holds an AppCompatImageView.
     */
    public EditorOverlayBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Space space, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.guidelineStart = space;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.badgeView = imageView2;
        this.guidelineEnd = imageView3;
        this.groupB = appCompatImageView;
        this.container = linearLayout;
        this.caption = textView4;
        this.animationView = textView5;
        this.groupA = textView6;
        this.actionButton = constraintLayout2;
    }
}
