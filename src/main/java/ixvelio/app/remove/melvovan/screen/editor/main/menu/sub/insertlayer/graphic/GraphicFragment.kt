/*
 * Shows the graphic-shape tab of the insert-layer sheet by overriding the BaseInsertLayerFragment
 * hooks: it supplies a category controller, a shape controller and their two recycler views from
 * the inflated binding. Shape lists flow from InsertGraphicViewModel.itemList into the shape
 * controller. The activity-scoped InsertLayerViewModel reports which tab is selected and receives
 * each picked shape. binding is only assigned in onCreateView, so the recycler-view getters must
 * not be called before the view exists.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyRecyclerView
import flows.observe
import insertlayer.InsertLayerViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicCategory
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerTab
import app.binding.GraphicMenuBinding
import app.premium.SubscriptionViewModel

class GraphicFragment : BaseInsertLayerFragment<ImageGraphicCategory, ImageGraphicShape>() {

    private lateinit var binding: GraphicMenuBinding

    private val graphicViewModel by viewModel<InsertGraphicViewModel>()
    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * tab state, recent items and result flow.
     */
    private val insertLayerViewModel by activityViewModel<InsertLayerViewModel>()

    /**
     * Lazy with no view reference, so one controller pair lives as long as the fragment instance
     * and is reused when the view is recreated.
     */
    private val categoryController by lazy { GraphicCategoryEpoxyController() }
    private val graphicController by lazy { GraphicEpoxyController() }

    override fun getViewModel(): SubscriptionViewModel =
        graphicViewModel

    override fun observeViewModels() {
        super.observeViewModels()
        // Bound to the view lifecycle, so updates stop once the view is destroyed; each emitted
        // list replaces the controller's items.
        graphicViewModel.itemList.observe(viewLifecycleOwner) { graphicShapes ->
            graphicController.setItems(graphicShapes)
        }
        insertLayerViewModel.selectedTab.observe(viewLifecycleOwner) {
            // Graphics are fetched lazily, the first time their tab is shown
            if (it == InsertLayerTab.GRAPHIC && !graphicViewModel.loaded) {
                // The loaded flag keeps repeat tab selections from fetching again once the
                // graphics have arrived.
                graphicViewModel.loadGraphicItem()
            }
        }
    }

    override fun getCategoryController(): BaseListEpoxyController<ImageGraphicCategory> {
        return categoryController
    }

    override fun getItemController(): BaseListEpoxyController<ImageGraphicShape> {
        return graphicController
    }

    override fun getCategoryRecyclerView(): EpoxyRecyclerView {
        return binding.categoryView as EpoxyRecyclerView
    }

    override fun getItemRecyclerView(): EpoxyRecyclerView {
        return binding.listView as EpoxyRecyclerView
    }

    override fun onItemSelected(item: ImageGraphicShape) {
        val shape = item as ImageGraphicShape
        // The shape is recorded as recent before the result is emitted, so a listener reacting to
        // the result already finds it in recentItems.
        insertLayerViewModel.recentItems.add(shape)
        // The sheet hands the picked shape to the editor and closes; the bundle is not passed anywhere.
        insertLayerViewModel.resultData.tryEmit(shape)
        bundleOf(
            "url" to shape.lastPath
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; this must happen before any getter reads binding.categoryView
        // or binding.listView.
        binding = GraphicMenuBinding.inflate(inflater)
        return binding.root
    }
}
