/*
 * Shows stock collections and photo results in two Epoxy lists under a search view, and switches
 * between them with showCollections and updateSearchVisibility. onCreateView must fill the
 * lateinit binding before setupViews or observeViewModels touch it. A search stores the query in
 * the activity-scoped InsertLayerViewModel and calls searchPhotosFlow. Each emission on
 * searchResults, stockPhotos or photos then rebuilds the matching list's models. The shared
 * isCollectionOpen and searchQuery carry the list state across fragments.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import base.BaseFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import databinding.EditorSubMenuStockFragmentBinding
import insertlayer.InsertLayerViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.SearchView
import app.util.collectWithLifecycle

class StockFragment : BaseFragment() {

    /**
     * JvmName renames the getter so it does not clash on the JVM with the getViewModel override
     * below.
     */
    @get:JvmName("viewModelDelegate") val viewModel: StockPhotoViewModel by viewModel()
    /**
     * Scoped to the activity, so its photos, query and isCollectionOpen outlive this fragment and
     * are shared with the activity's other fragments.
     */
    val editorViewModel: InsertLayerViewModel by activityViewModel()
    private lateinit var binding: EditorSubMenuStockFragmentBinding

    /**
     * Lazy, so the controller is built on first use, which is in setupViews.
     */
    val collectionController: StockCollectionController by lazy {
        StockControllerFactory(this, 0)() as StockCollectionController
    }
    val photoController: StockPhotoController by lazy {
        StockControllerFactory(this, 1)() as StockPhotoController
    }

    override fun observeViewModels() {
        super.observeViewModels()
        viewModel.stockPhotos.collectWithLifecycle(viewLifecycleOwner) { collections ->
            StockCallback(this, 3)(collections)
            (binding.rcvCollection as EpoxyRecyclerView).requestModelBuild()
        }
        viewModel.searchResults.collectWithLifecycle(viewLifecycleOwner) { result ->
            result ?: return@collectWithLifecycle
            // An empty result while isCollectionOpen is true or null falls back to the collections
            // list; otherwise the photo list is shown and rebuilt, even when the result is empty.
            if (result.isEmpty() && editorViewModel.isCollectionOpen.value != false) {
                showCollections()
            } else {
                updateSearchVisibility()
                StockCallback(this, 4)(result)
                (binding.rcvPhoto as EpoxyRecyclerView).requestModelBuild()
            }
        }
        editorViewModel.photos.collectWithLifecycle(viewLifecycleOwner) { photos ->
            photos ?: return@collectWithLifecycle
            // Each photos emission retries the collections load until one succeeds and sets
            // isLoading.
            if (!viewModel.isLoading) {
                viewModel.loadCollectionsFlow()
            }
            if (photos.isEmpty() && editorViewModel.isCollectionOpen.value != false) {
                showCollections()
            } else {
                updateSearchVisibility()
                (binding.rcvPhoto as EpoxyRecyclerView).requestModelBuild()
            }
        }
        editorViewModel.loading.collectWithLifecycle(viewLifecycleOwner) {
            // Forwards the editor's loading state to the photo controller.
            photoController.setLoading(show = it)
        }
    }

    override fun setupViews() {
        setupBase()
        (binding.rcvCollection as EpoxyRecyclerView).setItemSpacingDp(8)
        (binding.rcvCollection as EpoxyRecyclerView).setController(collectionController)
        (binding.rcvPhoto as EpoxyRecyclerView).setController(photoController)

        (binding.searchView as SearchView).textChangeListener = {
            updateSearchVisibility()
        }
        (binding.searchView as SearchView).performSearch = {
            editorViewModel.searchQuery.value = it
            viewModel.searchPhotosFlow(it)
            hideKeyboard()
        }

        // Each new view starts on the collections list.
        showCollections()
    }

    override fun getViewModel(): StockPhotoViewModel {
        return viewModel
    }

    fun showCollections() {
        binding.rcvCollection.isVisible = true
        binding.rcvPhoto.isVisible = false
        binding.searchView.isVisible = true
        // Clears the shared query as well, so the collections view never keeps a stale search.
        editorViewModel.isCollectionOpen.value = false
        editorViewModel.searchQuery.value = ""
    }

    fun updateSearchVisibility() {
        binding.rcvCollection.isVisible = false
        binding.rcvPhoto.isVisible = true
        // With blank text, for example "  ", the search view is hidden and isCollectionOpen
        // becomes true, so a later empty result returns to collections.
        binding.searchView.isVisible = !(binding.searchView as SearchView).text.isBlank()
        editorViewModel.isCollectionOpen.value = (binding.searchView as SearchView).text.isBlank()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent and is not attached; the fragment framework adds the
        // returned root itself.
        val view = inflater.inflate(R.layout.editor_sub_menu_stock_fragment, null, false)
        // Tracks the view id being looked up so a missing one can be reported by name.
        var missingId = R.id.rcv_collection
        val rcvCollection = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rcv_collection) as EpoxyRecyclerView?
        if (rcvCollection != null) {
            missingId = R.id.rcv_photo
            val rcvPhoto = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rcv_photo) as EpoxyRecyclerView?
            if (rcvPhoto != null) {
                missingId = R.id.search_view
                val searchView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_view) as SearchView?
                if (searchView != null) {
                    // The layout root is cast to LinearLayout; any other root type throws
                    // ClassCastException here.
                    val root = view as LinearLayout
                    binding = EditorSubMenuStockFragmentBinding(root, rcvCollection, rcvPhoto, searchView)
                    return root
                }
            }
        }
        // Reached when any of the three views is absent; the exception names the first one that
        // was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
