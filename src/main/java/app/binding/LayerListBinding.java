/*
 * Holds the views of two list-style layouts in one set of fields, with one constructor per layout.
 * Both constructors fill the same eight final fields from different widget types, so list is a
 * LayerActionItemView in one case and a RecyclerView in the other.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ixvelio.app.remove.melvovan.customview.LayerActionItemView;
import ui.ScreenBinding;

public final class LayerListBinding implements ScreenBinding {
    public final TextView countView;
    public final LinearLayout container;
    public final View firstItem;
    public final View footer;
    public final ViewGroup list;
    public final TextView titleView;
    public final View secondItem;
    public final View thirdItem;
    /**
     * Neither final nor set by either constructor, so it stays null until a caller assigns it.
     */
    public View overlay;

    /**
     * firstItem takes the leading View, and the second to fourth LayerActionItemViews fill
     * secondItem, thirdItem and list.
     */
    public LayerListBinding(@NonNull View view, @NonNull LayerActionItemView layerActionItemView, @NonNull LayerActionItemView layerActionItemView2, @NonNull LayerActionItemView layerActionItemView3, @NonNull LayerActionItemView layerActionItemView4, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2) {
        this.firstItem = view;
        this.secondItem = layerActionItemView2;
        this.thirdItem = layerActionItemView3;
        this.list = layerActionItemView4;
        this.titleView = textView;
        this.container = linearLayout;
        this.footer = linearLayout2;
        this.countView = textView2;
    }

    /**
     * footer receives the ImageView, and firstItem, secondItem and thirdItem take the third, fifth
     * and sixth TextViews in parameter order.
     */
    public LayerListBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.container = linearLayout;
        this.titleView = textView;
        this.list = recyclerView;
        this.countView = textView2;
        this.footer = imageView;
        this.firstItem = textView3;
        this.secondItem = textView5;
        this.thirdItem = textView6;
    }
}
