/*
 * Binds nine different layouts through one class. Each constructor takes nine views of one layout,
 * stores them in the same nine View fields, and stamps the instance with its own variant number
 * from 0 to 8. The variant is the only record of which layout was bound, and getRootView uses it
 * to decide whether root may be cast to ConstraintLayout. Because every field is typed View, a
 * caller casts a field to the widget it expects for that variant; e.g. list is a RecyclerView in
 * variant 0 but a Toolbar in variant 3.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

import ixvelio.app.remove.customview.EditorTabLayout;
import ui.ScreenBinding;

public final class EditorVariantBinding implements ScreenBinding {
    public final View actions;
    public final View container;
    public final View footer;
    public final View header;
    public final View icon;
    /**
     * Holds a RecyclerView in variant 0, a Toolbar in 3, an EpoxyRecyclerView in 7, an
     * EditorTabLayout in 5 and a TextView in the rest.
     */
    public final View list;
    /**
     * Set from the first constructor parameter in variants 0 to 5 and 7, from the eighth in
     * variant 6 and from the third in variant 8.
     */
    public final View root;
    public final View subtitle;
    public final View title;
    // Tells which of the layouts below this binding was built from.
    public final int variant;

    /**
     * Variant 0: root and header may be any View, list holds a RecyclerView and footer a
     * FrameLayout.
     */
    public EditorVariantBinding(@NonNull View view, @NonNull View view2, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull TextView textView2, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2) {
        this.variant = 0;
        this.root = view;
        this.header = view2;
        this.title = textView;
        this.icon = imageView;
        this.container = linearLayout;
        this.footer = frameLayout;
        this.subtitle = textView2;
        this.list = recyclerView;
        this.actions = linearLayout2;
    }

    /**
     * Variant 1: header holds an ImageButton, and footer and list hold the third and fourth
     * TextViews.
     */
    public EditorVariantBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.variant = 1;
        this.root = constraintLayout;
        this.header = imageButton;
        this.container = linearLayout;
        this.actions = linearLayout2;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.footer = textView3;
        this.list = textView4;
    }

    /**
     * Variant 2: header and footer hold the two EditTexts, while icon, actions and list hold
     * TextViews.
     */
    public EditorVariantBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout, @NonNull TextView textView4, @NonNull EditText editText2, @NonNull TextView textView5) {
        this.variant = 2;
        this.root = constraintLayout;
        this.header = editText;
        this.title = textView;
        this.subtitle = textView2;
        this.icon = textView3;
        this.container = linearLayout;
        this.actions = textView4;
        this.footer = editText2;
        this.list = textView5;
    }

    /**
     * Variant 3: the six ShapeableImageViews fill header, subtitle, icon, container, actions and
     * footer in parameter order; title takes the TextView and list the Toolbar.
     */
    public EditorVariantBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull ShapeableImageView shapeableImageView2, @NonNull ShapeableImageView shapeableImageView3, @NonNull ShapeableImageView shapeableImageView4, @NonNull ShapeableImageView shapeableImageView5, @NonNull ShapeableImageView shapeableImageView6, @NonNull TextView textView, @NonNull Toolbar toolbar) {
        this.variant = 3;
        this.root = constraintLayout;
        this.header = shapeableImageView;
        this.subtitle = shapeableImageView2;
        this.icon = shapeableImageView3;
        this.container = shapeableImageView4;
        this.actions = shapeableImageView5;
        this.footer = shapeableImageView6;
        this.title = textView;
        this.list = toolbar;
    }

    /**
     * Variant 4: icon takes the first ImageView and header the second, container holds a TextView
     * and actions the MaterialButton.
     */
    public EditorVariantBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull MaterialButton materialButton, @NonNull TextView textView4) {
        this.variant = 4;
        this.root = constraintLayout;
        this.title = textView;
        this.footer = frameLayout;
        this.icon = imageView;
        this.header = imageView2;
        this.subtitle = textView2;
        this.container = textView3;
        this.actions = materialButton;
        this.list = textView4;
    }

    /**
     * Root holds a ConstraintLayout in variants 1 to 4 and 7, but a plain View or an ImageView in
     * variants 0, 5, 6 and 8, so the default branch returns it uncast.
     */
    @NonNull
    public final View getRootView() {
        // Cases 1 to 4 cast before returning as View, so the cast only checks the type and throws
        // ClassCastException if root is anything else; every other variant number reaches default.
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            default:
                return this.root;
        }
    }

    /**
     * Variant 8, declared out of numeric order: root holds the second ImageView, and the
     * LinearLayout passed first goes to container.
     */
    public EditorVariantBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.variant = 8;
        this.container = linearLayout;
        this.icon = imageView;
        this.root = imageView2;
        this.header = constraintLayout;
        this.actions = constraintLayout2;
        this.title = textView;
        this.subtitle = textView2;
        this.footer = textView3;
        this.list = textView4;
    }

    /**
     * Variant 6: root takes the plain View passed eighth, header a ComposeView and footer a
     * NestedScrollView.
     */
    public EditorVariantBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull ComposeView composeView, @NonNull NestedScrollView nestedScrollView, @NonNull View view, @NonNull TextView textView3) {
        this.variant = 6;
        this.container = linearLayout;
        this.actions = linearLayout2;
        this.title = textView;
        this.subtitle = textView2;
        this.icon = imageView;
        this.header = composeView;
        this.footer = nestedScrollView;
        this.root = view;
        this.list = textView3;
    }

    /**
     * Variant 7: list holds an EpoxyRecyclerView, subtitle and container the two CardViews, and
     * actions and footer the inner ConstraintLayouts.
     */
    public EditorVariantBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull TextView textView) {
        this.variant = 7;
        this.root = constraintLayout;
        this.header = shapeableImageView;
        this.subtitle = cardView;
        this.container = cardView2;
        this.icon = imageView;
        this.actions = constraintLayout2;
        this.footer = constraintLayout3;
        this.list = epoxyRecyclerView;
        this.title = textView;
    }

    /**
     * Variant 5: header and subtitle hold Groups, footer a Slider and list an EditorTabLayout,
     * while root is whatever View is passed first.
     */
    public EditorVariantBinding(@NonNull View view, @NonNull Group group, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull Group group2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull Slider slider, @NonNull EditorTabLayout editorTabLayout) {
        this.variant = 5;
        this.root = view;
        this.header = group;
        this.icon = imageView;
        this.title = imageView2;
        this.subtitle = group2;
        this.container = imageView3;
        this.actions = imageView4;
        this.footer = slider;
        this.list = editorTabLayout;
    }
}
