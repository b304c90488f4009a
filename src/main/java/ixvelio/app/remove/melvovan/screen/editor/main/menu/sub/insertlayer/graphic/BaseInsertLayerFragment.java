package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

import base.BaseFragment;

import graphic.GraphicItem;
import graphic.GraphicShape;

import kotlin.Unit;

import kotlinx.coroutines.Job;

/**
 * Base of the insert-layer pages with a category strip over an item grid (graphics, background
 * collections). Tapping a category jumps the grid to that category's first item; scrolling the grid
 * selects the category of the item at its edge (ScrollSelectionListener kind 0); tapping an item
 * hands it to onItemSelected.
 */
public abstract class BaseInsertLayerFragment<C extends GraphicItem, I extends GraphicShape> extends BaseFragment {
    // The grid syncs the category strip only while this is on; a category tap turns it off until
    // the user's next scroll settles.
    public boolean autoScroll = true;
    // The running category sync (SyncSelectedCategoryLambda); a newer one cancels it.
    public Job binding;

    public abstract BaseListEpoxyController<C> getCategoryController();

    public abstract BaseListEpoxyController<I> getItemController();

    public abstract EpoxyRecyclerView getCategoryRecyclerView();

    public abstract EpoxyRecyclerView getItemRecyclerView();

    public abstract void onItemSelected(I item);

    @Override
    public void setupViews() {
        setupBase();
        getCategoryRecyclerView().setController(getCategoryController());
        getItemRecyclerView().setController(getItemController());
        getCategoryController().setCallback((category, index) -> {
            scrollToCategory(category);
            return Unit.INSTANCE;
        });
        getItemController().setCallback((item, index) -> {
            onItemSelected(item);
            return Unit.INSTANCE;
        });
        getItemRecyclerView().addOnScrollListener(new ScrollSelectionListener(this, 0));
    }

    /**
     * Puts the first item of the category at the top of the grid; nothing moves when the category
     * has no items.
     */
    public final void scrollToCategory(C category) {
        autoScroll = false;
        List<I> items = getItemController().getItems();
        for (int position = 0; position < items.size(); position++) {
            if (category.getId().equals(items.get(position).getCategory())) {
                RecyclerView.LayoutManager layoutManager = getItemRecyclerView().getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                } else {
                    getItemRecyclerView().scrollToPosition(position);
                }
                return;
            }
        }
    }
}
