/*
 * Shows a two-list picker, with categories above and graphic shapes below, by giving
 * BaseInsertLayerFragment its view model, its two Epoxy controllers and the two recycler views
 * from GraphicMenuBinding. Both controllers come lazily from the shared ControllerProvider
 * instances. The base class drives loading and selection and calls back into onItemSelected. The
 * picked shape then goes to the activity-scoped InsertLayerViewModel. The recycler-view getters
 * read the lateinit binding, so they work only after onCreateView has run.
 */
package app.insertlayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyRecyclerView

import app.bundle.putBundle
import app.events.EventCallback
import app.events.ScreenActionHandler
import flows.observe

import insertlayer.InsertLayerViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import ixvelio.app.remove.melvovan.data.editor.ImageGraphicCategory
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.collection.CollectionCategoryEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.collection.CollectionEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseInsertLayerFragment
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

import app.binding.GraphicMenuBinding

class CollectionFragment :
    BaseInsertLayerFragment<ImageGraphicCategory, ImageGraphicShape>() {

    private lateinit var binding: GraphicMenuBinding

    private val model by  viewModel<CollectionViewModel>()
    /**
     * Scoped to the activity rather than this fragment, so other fragments of the same activity
     * see the emitted result.
     */
    private val insertLayerViewModel by activityViewModel<InsertLayerViewModel>()
	/**
	 * ControllerProvider is a () -> Any, so it serves as the lazy initializer itself; each
	 * fragment builds its own controller on first access, typed Any.
	 */
	private val categoryController by lazy(ControllerProvider.CATEGORIES)
	private val collectionController by lazy(ControllerProvider.COLLECTIONS)
    override fun getViewModel() = model
	
    /**
     * Calls super first so the base class's observers stay registered, then adds the item list
     * stream.
     */
    override fun observeViewModels() {
        super.observeViewModels()

        model.itemsState.observe(viewLifecycleOwner, EventCallback(ScreenActionHandler(this, 3)::invoke))
    }

    override fun getCategoryController(): BaseListEpoxyController<ImageGraphicCategory> {
        // The cast holds because CATEGORIES builds a CollectionCategoryEpoxyController.
        return categoryController as CollectionCategoryEpoxyController
    }

    override fun getItemController(): BaseListEpoxyController<ImageGraphicShape> {
        // The cast holds because COLLECTIONS (kind 1) falls to the else branch and builds a
        // CollectionEpoxyController.
        return collectionController as CollectionEpoxyController
    }

    override fun getCategoryRecyclerView(): EpoxyRecyclerView
        {
            return binding
                .categoryView as EpoxyRecyclerView
        }
    override fun getItemRecyclerView(): EpoxyRecyclerView
        {
            return binding
                .listView as EpoxyRecyclerView
        }

    /**
     * Hands the chosen shape to the shared view model, then stores its lastPath under "url"
     * through putBundle.
     */
    override fun onItemSelected(item: ImageGraphicShape) {
        insertLayerViewModel.resultData.tryEmit(item)
        putBundle("url" to item.lastPath)
    }
	
    /**
     * Assigns the binding that getCategoryRecyclerView and getItemRecyclerView depend on; if they
     * are called earlier, the lateinit read throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = GraphicMenuBinding.inflate(inflater).also { binding = it }.root
	
}
