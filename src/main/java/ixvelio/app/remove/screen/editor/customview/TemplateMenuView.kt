/*
 * Presents templates grouped by category as a horizontal list with a tab per category above it.
 * setTemplateCategories rebuilds the tabs and flattens every category's templates into one list
 * for TemplateEpoxyController. It also records where each category starts in categoryPositions,
 * then attaches the scroll and tab-selection listeners. setSelectedTemplate drives highlighting,
 * and the revert, more and retry controls are wired to handler objects built around this view.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import handlers.TemplateItemSelector
import handlers.CallbackGroup
import ixvelio.app.remove.databinding.EditorPreviewTemplateMenuViewBinding
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.home.list.TemplateItem
import ee.j_2 as SelectionDispatcher
import app.filter.lut.StaticReadRunnable

class TemplateMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding = EditorPreviewTemplateMenuViewBinding.inflate(LayoutInflater.from(context), this)

    private val templateController = TemplateEpoxyController()

    @JvmField val layoutManager: LinearLayoutManager

    @JvmField val requestManager: WrapContentLayoutManager

    @JvmField var callbacks: TemplateMenuHost? = null

    var selectedCategoryIndex: Int = 0
    var scrollPosition: Int = 0
    var tabIndex: Int = 0
    @JvmField var revertEnabled: Boolean = false

    /**
     * Maps a category's index to the flat list position of its first template; filled in
     * setTemplateCategories.
     */
    @JvmField val categoryPositions = HashMap<Int, Int>()

    init {
        layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        requestManager = WrapContentLayoutManager(context);

        with(binding.revertButton) {
            setOnClickListener(TemplateMenuClickListener(this@TemplateMenuView, 1))
        }
        binding.moreButton.setOnClickListener(TemplateMenuClickListener(this, 2))
        binding.loading.setCallbacks(CallbackGroup(this, 20))
        templateController.callback = TemplateItemSelector(this, 28)
        binding.rvTemplate.setLayoutManager(layoutManager)
        binding.rvTemplate.setItemSpacingDp(6)
        binding.rvTemplate.setController(templateController)

    }

    /**
     * The wrapping item carries only the template, which is enough because the controller matches
     * the selection by template id.
     */
    fun setSelectedTemplate(template: Template?) {
        val newSelectedItem =
            template?.let {
                TemplateItem(
                    template = it
                )
            }
        templateController.selectedItem = newSelectedItem
    }

    fun setTemplateCategories(categories: List<MelvoVanHomeTemplateCategory>) {
        binding.categoryTab.removeCallbacks(StaticReadRunnable(1))
        // Dropping the old scroll listeners first keeps repeated calls from stacking them before a
        // new one is added below.
        binding.rvTemplate.clearOnScrollListeners()

        // Tabs are rebuilt from scratch, one per category in the given order, so tab positions
        // line up with category indices.
        binding.categoryTab.removeAllTabs()

        categories.map(MelvoVanHomeTemplateCategory::titleName)
            .forEach { categoryName ->
                binding.categoryTab.addTab(
                    binding.categoryTab.newTab().also { t ->
                        t.setText(categoryName)
                        t.view.setOnClickListener(TemplateMenuClickListener(this@TemplateMenuView, 0))
                    }
                )
            }

        val items = mutableListOf<TemplateItem>()

        // Example: categories holding 3, 0 and 2 templates give positions 0→0, 1→3 and 2→3, and
        // five items in all. An empty category shares its start with the next one, and a null item
        // list counts as empty.
        categories.forEachIndexed { index, category ->
            categoryPositions[index] = items.size
            items.addAll(category.items.orEmpty().map { template ->
                TemplateItem(category.id, category.section.orEmpty(), template)
            })
        }

        // Assigning the list triggers the controller's rebuild, with the current selection still
        // applied.
        templateController.items = items

        binding.rvTemplate.addOnScrollListener(androidx.recyclerview.widget.v_2(this, 1))
        binding.categoryTab.addOnTabSelectedListener(SelectionDispatcher(this, 5))
    }

    fun setRevertButtonEnabled(enabled: Boolean) {
        binding.revertButton.isEnabled = enabled
    }

}
