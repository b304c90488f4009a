/*
 * Binds the graphic sub-menu, a LinearLayout root with a category list and an item list, both
 * EpoxyRecyclerView. inflate builds the layout without a parent, finds both lists by ID and throws
 * NullPointerException naming the first one missing. The constructors only store views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.appevents.ViewLookup;

import ixvelio.app.remove.R;

import ui.ScreenBinding;

public final class GraphicMenuBinding implements ScreenBinding {
    public final View categoryView;
    public final View listView;
    public final View root;

    public GraphicMenuBinding(View rootView, View categoryView, View listView) {
        this.root = rootView;
        this.categoryView = categoryView;
        this.listView = listView;
    }

    /**
     * This constructor keeps the same fields in a different order, with listView second. Overload
     * resolution picks it only when the second argument is an ImageView.
     */
    public GraphicMenuBinding(View rootView, ImageView listView, View categoryView) {
        this.root = rootView;
        this.listView = listView;
        this.categoryView = categoryView;
    }

    public static GraphicMenuBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.editor_sub_menu_graphic_fragment, null, false);
        int id = R.id.rcv_category;
        EpoxyRecyclerView categoryView = (EpoxyRecyclerView) ViewLookup.findChildViewById(R.id.rcv_category, root);
        if (categoryView != null) {
            EpoxyRecyclerView listView = (EpoxyRecyclerView) ViewLookup.findChildViewById(R.id.rcv_list, root);
            if (listView != null) {
                // Both lists are EpoxyRecyclerView, not ImageView, so this call resolves to the
                // (root, category, list) constructor. The cast requires the root to be a
                // LinearLayout.
                return new GraphicMenuBinding((LinearLayout) root, categoryView, listView);
            }
            id = R.id.rcv_list;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
