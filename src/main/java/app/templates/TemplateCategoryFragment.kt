/*
 * Shows the templates of one category, passed in the arguments, in a two-column Epoxy list. On
 * creation it puts that category into the view model and asks the repository for the category's
 * full template list, replacing the category on success. The categoriesFlow observer sends the
 * first category's items to the controller, first filtering them through withCutOut when an image
 * argument is present. The back button finishes the activity and returns the downloaded category
 * only if it has more items than the one passed in. The binding is assigned in onCreateView, so
 * every use of it depends on the view already existing.
 */
package app.templates

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.arguments.argument
import app.arguments.backClickEvent
import app.base.BaseFragment
import app.base.LayoutManagerViewModel
import viewbinding.FragmentTemplateCategoryBinding
import app.display.dpToPx
import app.errors.ErrorFlowCollector
import app.extensions.isTrue
import app.extensions.observe
import app.onboarding.ClickActionLambda
import app.premium.SubscriptionViewModel
import app.template.withCutOut
import app.utils.isStaggered
import app.utils.screenShownEvent
import app.utils.setOnSafeClickListener
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.stickers.EditorOptionChangeListener
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockFragmentProvider
import ixvelio.app.remove.melvovan.screen.home.category.TemplateCategoryItemController
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

class TemplateCategoryFragment : BaseFragment() {
    /**
     * The same view model instance also serves as the subscription and layout-manager view model
     * through the two overrides below.
     */
    private val viewModel: TemplateCategoryViewModel by viewModel(
        ownerProducer = StockFragmentProvider(
            3,
            this
        ) as () -> androidx.lifecycle.ViewModelStoreOwner
    )
    private lateinit var binding: FragmentTemplateCategoryBinding

    private val errorFlowCollector = ErrorFlowCollector
    /**
     * Optional; when it is set, showCategories passes the categories through withCutOut with it
     * before display.
     */
    private val rmbg: RemovedImageData? by argument("KEY_IMAGE")
    /**
     * Seeds the list, supplies the id to load, the title and the layout choice, and sets the
     * item-count baseline for finishWithResult.
     */
    private val selectedCategory: MelvoVanHomeTemplateCategory? by argument("KEY_CATEGORY")

    /**
     * Created lazily, so it is first built when setupViews configures it.
     */
    private val controller: TemplateCategoryItemController by lazy(ClickActionLambda(this, 16))

    override fun subscriptionViewModel(): SubscriptionViewModel {
        return viewModel
    }

    override fun layoutManagerViewModel(): LayoutManagerViewModel {
        return viewModel
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.categoriesFlow.observe(viewLifecycleOwner) {
            showCategories(it)
        }
    }

    override fun finishWithResult() {
        // Only the first category in the flow is compared or returned.
        val downloadedCategory = viewModel.categoriesFlow.value.firstOrNull()
        if (downloadedCategory != null) {
            val selectedCategory = selectedCategory
            // Example: the passed category had 6 items and the download returned 20, so 20 > 6 and
            // RESULT_OK carries it under "data". If the load failed, the flow still holds the
            // seeded category, the sizes are equal and no result is set. Null item lists count as
            // 0.
            if (selectedCategory != null && (downloadedCategory.items
                    ?: emptyList()).size > (selectedCategory.items
                    ?: emptyList()).size
            ) {
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtras(bundleOf("data" to downloadedCategory))
                )
            }
        }
        // The activity finishes whether or not a result was set.
        requireActivity().finish()
    }

    override fun setupViews() {
        super.setupViews()

        // If isTrue reports true, the staggered layout is used. Otherwise the plain grid is used.
        val useStaggered = selectedCategory?.isStaggered()
        if (useStaggered.isTrue()) {
            // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
            binding.rcvList.layoutManager = StaggeredGridLayoutManager(2, 1)
            binding.rcvList.setItemSpacingDp(12)
            // Same as the grid padding except for a 4dp right edge.
            binding.rcvList.setPadding(
                16f.dpToPx(),
                binding.rcvList.paddingTop,
                4f.dpToPx(),
                16f.dpToPx()
            )
            // Orientation 0 is HORIZONTAL. The !! throws if the drawable resource cannot be
            // loaded.
            binding.rcvList.addItemDecoration(DividerItemDecoration(requireContext(), 0).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_12dp)!!)
            })
        } else {
            binding.rcvList.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rcvList.setItemSpacingDp(12)
            binding.rcvList.setPadding(
                16f.dpToPx(),
                binding.rcvList.paddingTop,
                16f.dpToPx(),
                16f.dpToPx()
            )
        }
        controller.setCallback(EditorOptionChangeListener(this, 8))
        binding.rcvList.setController(controller)
    }

    override fun handleResult(intent: Intent?) {
        // Acts only when the intent carries a "uri" parcelable. Otherwise the result is ignored.
        intent?.getParcelableExtra<Uri>("uri")?.let {
            activity?.setResult(
                Activity.RESULT_OK,
                MainEditorActivity.createResultIntent(it, "remove_background")
            )
            activity?.finish()
        }
    }

    override fun showCategories(categories: List<MelvoVanHomeTemplateCategory>) {
        val filteredItems = rmbg?.let { rmbg ->
            categories.withCutOut(rmbg)
        } ?: categories
        // Only the first category's items are shown, and an empty list is shown when there is no
        // category or its items are null.
        controller.setItems(filteredItems.firstOrNull()?.items ?: emptyList())
    }

    private fun loadCategory() {
        val category = selectedCategory ?: return
        // Runs in viewModelScope, so the work survives view recreation and is cancelled only when
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            // Seeding with the passed category lets its items show before the request returns.
            viewModel.categories.value = listOf(category)
            viewModel.setBusy(false)
            val id = category.id
            // On Error the seeded category stays in place.
            when (val result = viewModel.repository.loadCategoryTemplates(id)) {
                is CustomResult.Error -> Unit

                is CustomResult.Success -> {
                    // A null data list becomes empty, and finishWithResult then finds no first
                    // category and sets no result.
                    viewModel.categories.value =
                        (result.data as MelvoVanHomeCategoryResponse).data ?: emptyList()
                }
            }
            // resetState runs 200 ms after the list has been updated.
            delay(200)
            viewModel.resetState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists, and the observer in setupObservers displays
        // whatever value the flow holds.
        loadCategory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(
            R.layout.fragment_template_category, container, false
        )

        // Returns Nothing, so each elvis fallback below type-checks. It throws with the resource
        // name of the missing view.
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + layout.resources.getResourceName(id)
            )

        val ibBack = layout.findViewById<ImageButton>(R.id.ibBack) ?: missingView(R.id.ibBack)
        val rcvList = layout.findViewById<EpoxyRecyclerView>(R.id.rcvList) ?: missingView(R.id.rcvList)
        val toolbar = layout.findViewById<Toolbar>(R.id.toolbar) ?: missingView(R.id.toolbar)
        val tvTitle = layout.findViewById<TextView>(R.id.tvTitle) ?: missingView(R.id.tvTitle)
        // The layout's root must be a LinearLayout, or this cast throws.
        binding = FragmentTemplateCategoryBinding(
            layout as LinearLayout,
            ibBack,
            rcvList,
            toolbar,
            tvTitle
        )
        return layout
    }

    override fun onDestroyView() {
        // Releases the adapter and the pooled item views before the base class tears the view
        // down.
        binding.rcvList.adapter = null
        binding.rcvList.recycledViewPool.clear()
        binding.rcvList.setRecycledViewPool(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the back event, then takes the same exit path as finishWithResult.
        binding.ibBack.setOnSafeClickListener {
            errorFlowCollector.backClickEvent().log()
            finishWithResult()
        }
        binding.tvTitle.text = selectedCategory?.titleName.orEmpty()
        errorFlowCollector.screenShownEvent().log()
    }

    companion object
}
