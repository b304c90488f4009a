/*
 * Builds an Epoxy list of home template categories, adding a title row and then a horizontal
 * carousel of template cells for each category. Assigning items or any callback schedules a
 * rebuild, so buildModels always reads the latest values. Clicks flow back out through the
 * callbacks. Title and see-all clicks look up the category again by id in the current items, while
 * template clicks pass the Template itself. Subclasses can add rows before or after by overriding
 * buildModels and calling super.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import app.remove.tasks.RemoteConfig
import extensions.getAspectRatio
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import templates.isWhiteTemplate
import kotlin.properties.Delegates

open class BaseHomeEpoxyController : EpoxyController() {

    /**
     * Each assignment schedules a rebuild through requestModelBuild, even when the new list equals
     * the old one.
     */
    var items: List<MelvoVanHomeTemplateCategory> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * The click lambdas read these properties when a click happens, so a replaced callback applies
     * to views already shown.
     */
    var callback: ((Template) -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    var seeAllCallback: ((MelvoVanHomeTemplateCategory) -> Unit)? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }
    var moreCallback: ((MelvoVanHomeTemplateCategory) -> Unit)? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }
    var loadMoreCallback: (() -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        items.forEachIndexed { index, category ->
            homeCategoryTitle(category, if (index == items.size - 1) loadMoreCallback else null)
            homeItemView(category)
        }
    }

    private fun homeCategoryTitle(category: MelvoVanHomeTemplateCategory, loadMore: (() -> Unit)?) {
        // The count shows the number of items, or "0" when items is null. hasMore is false only
        // for the "template_basic" section.
        HomeTemplateTitleItemModel_().id(category.toString()).title(category.titleName)
            .count((category.items ?: emptyList()).size.toString())
            .hasMore(category.section != "template_basic").badge((category.badge))
            .clickListener { _ ->
                moreCallback?.invoke(getItem(category.id))
            }.loadMore(loadMore).let { add(it) }
    }

    private fun getItem(id: String): MelvoVanHomeTemplateCategory {
        // first throws NoSuchElementException when no category has this id. With duplicate ids it
        // returns the earliest one.
        return items.first { it.id == id }
    }

    private fun homeItemView(category: MelvoVanHomeTemplateCategory) {
        HomeCarouselModel_().id("home_service_carousel_" + category.toString())
            .padding(com.airbnb.epoxy.l_2())
            .models((category.items ?: emptyList()).run {
                // Non-basic sections are cut to the remote preview count and get the MORE_TEMPLATE
                // entry appended. With a count of 6, ten items give seven cells and four items
                // give five. Basic sections show every item and have no see-all cell.
                if (category.section != "template_basic") {
                    val previewNum =
                        RemoteConfig.melvoVanHomeConfig.getHomeCategoryTemplatePreviewNum()
                    if (size <= previewNum) {
                        toMutableList().apply { add(MORE_TEMPLATE) }
                    } else subList(0, RemoteConfig.melvoVanHomeConfig.getHomeCategoryTemplatePreviewNum())
                        .toMutableList().apply { add(MORE_TEMPLATE) }
                } else this
            }.map { templateItem ->
                when {
                    // The see-all entry is recognised by its id, not by identity.
                    templateItem.id == MORE_TEMPLATE.id -> seeAllTemplate(category)
                    // The white branch falls back to "3.5" only when gridCol is null. The default
                    // branch also replaces a blank gridCol with "3.5".
                    isWhiteTemplate(category) -> whiteTemplate(
                        templateItem,
                        category.maxDimension,
                        category.gridCol ?: "3.5"
                    )
                    else -> buildTemplate(
                        templateItem, category.gridCol?.takeIf { it.isNotBlank() }
                            ?: "3.5")
                }
        }).let { add(it) }
    }

    /**
     * Public with loadMore defaulting to null. Inside this class it is called without loadMore.
     */
    fun buildTemplate(
        template: Template,
        gridCol: String,
        loadMore: (() -> Unit)? = null
    ): EpoxyModel<*> {
        // The ratio is matched by exact float equality. 0.80466473 is 552/686, 0.75 is 1080/1440
        // and 0.5625 is 1080/1920. Any other ratio uses the generic cell.
        return when (template.getAspectRatio()) {
            1.0f -> normalTemplate1_1(gridCol, template, loadMore)
            0.80466473f -> normalTemplate552_686(gridCol, template, loadMore)
            0.75f -> normalTemplate1080_1440(gridCol, template, loadMore)
            0.5625f -> normalTemplate1080_1920(gridCol, template, loadMore)
            else -> normalTemplate(gridCol, template, loadMore)
        }
    }

    private fun normalTemplate(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewModel_ {
        return HomeTemplateItemViewModel_().id(templateItem.toString())
            .template(templateItem)
            .gridCol(gridCol).loadMore(loadMore)
            .clickListener { _ -> onTemplateSelected(templateItem) }
    }

    private fun normalTemplate1_1(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewRatio1_1Model_ {
        return HomeTemplateItemViewRatio1_1Model_().id(templateItem.toString())
            .template(templateItem)
            .loadMore(loadMore)
            .gridCol(gridCol)
            .clickListener { _ -> onTemplateSelected(templateItem) }
    }

    private fun normalTemplate552_686(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewRatio552_686Model_ {
        return HomeTemplateItemViewRatio552_686Model_().id(templateItem.toString())
            .template(templateItem)
            .gridCol(gridCol)
            .loadMore(loadMore)
            .clickListener { _ -> onTemplateSelected(templateItem) }
    }

    private fun normalTemplate1080_1440(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewRatio1080_1440Model_ {
        return HomeTemplateItemViewRatio1080_1440Model_().id(templateItem.toString())
            .template(templateItem)
            .gridCol(gridCol)
            .loadMore(loadMore)
            .clickListener { _ -> onTemplateSelected(templateItem) }
    }

    private fun normalTemplate1080_1920(
        gridCol: String,
        templateItem: Template,
        loadMore: (() -> Unit)?
    ): HomeTemplateItemViewRatio1080_1920Model_ {
        return HomeTemplateItemViewRatio1080_1920Model_().id(templateItem.toString())
            .template(templateItem)
            .gridCol(gridCol)
            .loadMore(loadMore)
            .clickListener { _ -> onTemplateSelected(templateItem) }
    }

    /**
     * All template cell clicks come through here. Nothing happens when callback is null.
     */
    private fun onTemplateSelected(templateItem: Template) {
        callback?.invoke(templateItem)
    }

    private fun seeAllTemplate(
        item: MelvoVanHomeTemplateCategory
    ): HomeTemplateSeeAllItemModel_ {
        // The category id in the model id keeps each carousel's see-all cell distinct.
        return HomeTemplateSeeAllItemModel_().id("See all ${item.id}")
            .clickListener { _ ->
                seeAllCallback?.invoke(getItem(item.id))
            }
    }

    private fun whiteTemplate(
        templateItem: Template,
        maxDimension: String?,
        gridCol: String
    ): HomeTemplateWhiteItemModel_ {
        // maxDimension may be null and is passed on unchanged.
        return HomeTemplateWhiteItemModel_().id(templateItem.toString())
            .template(templateItem).gridCol(gridCol)
            .maxDimension(maxDimension)
            .clickListener { _ -> onTemplateSelected(templateItem) }
    }
}
