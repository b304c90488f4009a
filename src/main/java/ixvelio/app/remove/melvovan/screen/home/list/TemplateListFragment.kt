/*
 * Shows a horizontal row of template categories above a two-column grid that holds the templates
 * of every category in one flat list. Picking a template returns it to the calling activity and
 * closes that activity. In onCreate, any categories passed as arguments are written into
 * presenter.stateFlow before presenter.loadCategories is called. setCategories fills both
 * controllers and then scrolls the grid to a chosen category. The binding is lateinit and is only
 * assigned in onCreateView, so any code that reads it must run after that.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import androidx.viewbinding.ViewBindings
import app.onboarding.LoadMoreHandler
import du.ScreenTracker
import ei.ArgumentDelegates
import app.events.ScreenActionHandler
import hp.BitmapUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.FragmentTemplateListBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.ScrollSelectionListener
import kotlinx.coroutines.Job
import wu.EpoxyBaseFragment
import prefs.PrefsStore
import kotlin.math.abs

class TemplateListFragment : EpoxyBaseFragment<TemplateListViewModel>() {

    override fun finishScreen() {
        requireActivity().finish()
    }

    override val presenter: TemplateListViewModel by viewModel()

    /**
     * Handed to BitmapUtils.tracking in onViewCreated.
     */
    val tracker = ScreenTracker

    lateinit var binding: FragmentTemplateListBinding

    /**
     * Read from the "selectedCategory" argument and cleared after its first use in setCategories,
     * so later calls fall back to the first category.
     */
    private var selectedCategoryId: String? by ArgumentDelegates.argument("selectedCategory")
    /**
     * Read-only argument; when present it seeds presenter.stateFlow in onCreate.
     */
    private val categories: List<MelvoVanHomeTemplateCategory>? by ArgumentDelegates.argument("categories")

    val categoryController by lazy { TemplateCategoryController() }
    val templateController by lazy { TemplateController() }
    var loader: Job? = null

    /**
     * Only written here and in scrollToCategory, which resets it to false.
     */
    var skipScroll: Boolean = false

    override fun setupViews() {
        super.setupViews()
        categoryController.setCallback(ListClickHandler(this, 0))
        binding.rcvCategory.setItemSpacingDp(8)
        binding.rcvCategory.setController(categoryController)
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two spans to
        // close gaps after scrolling.
        binding.rcvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        binding.rcvList.setItemSpacingDp(12)
        // Sets left 16dp, keeps the existing top padding, and sets right 4dp and bottom 16dp, each
        // converted through PrefsStore.dpToPx.
        binding.rcvList.setPadding(
            PrefsStore.dpToPx(16f),
            binding.rcvList.paddingTop,
            PrefsStore.dpToPx(4f),
            PrefsStore.dpToPx(16f)
        )
        binding.rcvList.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply {
                // The !! throws a NullPointerException if the drawable resource cannot be
                // resolved.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_12dp)!!)
            }
        )
        templateController.setCallback(ListClickHandler(this, 1))
        binding.rcvList.setController(templateController)
        binding.rcvList.addOnScrollListener(ScrollSelectionListener(this, 1))
        templateController.loadMoreCallback = LoadMoreHandler(this, 17)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; container only supplies layout params for the root.
        val view = inflater.inflate(R.layout.fragment_template_list, container, false)
        // Id of the first required child that could not be found
        var missingId = R.id.ibBack
        val ibBack = ViewBindings.findChildViewById(view, R.id.ibBack) as ImageButton?
        if (ibBack != null) {
            // Each successful lookup moves missingId on to the next view, so the exception below
            // names the exact view that was absent.
            missingId = R.id.rcv_category
            val rcvCategory = ViewBindings.findChildViewById(view, R.id.rcv_category) as EpoxyRecyclerView?
            if (rcvCategory != null) {
                missingId = R.id.rcvList
                val rcvList = ViewBindings.findChildViewById(view, R.id.rcvList) as EpoxyRecyclerView?
                if (rcvList != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                    if (toolbar != null) {
                        // Throws ClassCastException if the layout root is not a LinearLayout.
                        val root = view as LinearLayout
                        binding = FragmentTemplateListBinding(root, ibBack, rcvCategory, rcvList, toolbar)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BitmapUtils.setOnSingleClickListener(binding.ibBack, ScreenActionHandler(this, 6)::invoke)
        BitmapUtils.tracking(tracker).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null categories argument skips seeding, and loadCategories still runs.
        categories?.let {
            presenter.stateFlow.value = it
        }
        presenter.loadCategories()
    }

    /**
     * isFree and rewarded are ignored here. bundleOf only accepts the template if its type is one
     * a Bundle can hold.
     */
    override fun onSelectTemplate(template: Template, isFree: Boolean, rewarded: Boolean) {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtras(bundleOf("selectedTemplate" to template))
        )
        finishScreen()
    }

    override fun setCategories(categories: List<MelvoVanHomeTemplateCategory>) {
        categoryController.setItems(categories)
        // Flattens categories in order: category A with 3 items followed by B with 2 gives 5
        // entries, A's first. Null items count as empty and a null section becomes "".
        templateController.setItems(categories.flatMap { category ->
            (category.items ?: emptyList()).map {
                TemplateItem(
                    category.id,
                    category.section ?: "",
                    it
                )
            }
        })
        // Uses the argument id if set, otherwise the first category's id, and returns without
        // scrolling when the list is empty.
        val categoryId = selectedCategoryId ?: categories.firstOrNull()?.id ?: return
        selectedCategoryId = null
        lifecycleScope.launch {
            val index = categories.indexOfFirst { it.id == categoryId }
            // An id that matches no category gives index -1, so no scroll happens.
            if (index >= 0) {
                scrollToCategory(categories[index], index)
            }
        }
    }

    // Scrolls the template grid to the middle of the given category's templates
    fun scrollToCategory(category: MelvoVanHomeTemplateCategory, index: Int) {
        skipScroll = false
        val selectedItem = categoryController.selectedItem
        // Position of the controller's selected category, or 0 when nothing is selected or it is
        // not in items.
        val selectedIndex = if (selectedItem != null) {
            categoryController.items.indexOf(selectedItem).takeIf { it >= 0 } ?: 0
        } else {
            0
        }
        val spanCount = (binding.rcvList.layoutManager as StaggeredGridLayoutManager).spanCount
        val items = templateController.items
        // Returns when no template belongs to the category, since both searches would give -1.
        val lastIndex = items.indexOfLast { it.category == category.id }.takeIf { it >= 0 } ?: return
        val firstIndex = items.indexOfFirst { it.category == category.id }.takeIf { it >= 0 } ?: return
        // Aims one row above the middle of the category's block. For example, firstIndex 10,
        // lastIndex 19 and 2 spans give 29/2 - 2 = 12. A block at 0..3 gives 1 - 2 = -1, and the
        // check below then skips the scroll.
        val target = (firstIndex + lastIndex) / 2 - spanCount
        if (target < 0) {
            return
        }
        // With category 2 selected, index 3 smooth-scrolls, while index 6 jumps straight to the
        // target.
        if (abs(index - selectedIndex) <= 1) {
            binding.rcvList.smoothScrollToPosition(target)
            return
        }
        binding.rcvList.scrollToPosition(target)
    }

    companion object

}
