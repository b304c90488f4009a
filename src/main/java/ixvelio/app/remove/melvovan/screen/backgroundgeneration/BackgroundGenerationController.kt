/*
 * Turns the first template category into Epoxy list models: one clickable tile per template, then,
 * if showGenMore is set, a tile for generating more that shows numGenMore and isPro. Every setting
 * is stored through a ControllerRebuildProperty bound to this controller with its own index.
 * Clicks call back through callback and genMoreCallback.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template

class BackgroundGenerationController : EpoxyController() {

    var items: List<MelvoVanHomeTemplateCategory> by ControllerRebuildProperty(emptyList<MelvoVanHomeTemplateCategory>(), this, 0)
    var callback: ((Template) -> Unit)? by ControllerRebuildProperty(null, this, 1)
    var genMoreCallback: (() -> Unit)? by ControllerRebuildProperty(null, this, 2)
    var numGenMore: Int by ControllerRebuildProperty(0, this, 3)
    var showGenMore: Boolean by ControllerRebuildProperty(false, this, 4)
    var isPro: Boolean by ControllerRebuildProperty(false, this, 5)

    override fun buildModels() {
        // Only the first category is shown; with no categories no models are built, not even the
        // generate-more tile.
        val category = items.firstOrNull() ?: return
        buildPreviewTemplates(category.items ?: emptyList())
    }

    private fun buildPreviewTemplates(list: List<Template>) {
        list.forEach { template ->
            add(GenerateBackgroundItemViewModel().apply {
                id(template.toString())
                item(template)
                gridCol("")
                // The callback is read when the click happens, so replacing it later takes effect
                // for models that are already built.
                clickListener(View.OnClickListener {
                    this@BackgroundGenerationController.callback?.invoke(template)
                })
                // Template tiles take 3 spans and the generate-more tile takes 6, so the latter is
                // twice as wide.
                spanSizeOverride { _, _, _ -> 3 }
            })
        }

        if (showGenMore) {
            add(GenerateMoreViewModel().apply {
                id("genmore")
                numMore(numGenMore)
                pro(isPro)
                clickListener(View.OnClickListener {
                    this@BackgroundGenerationController.genMoreCallback?.invoke()
                })
                spanSizeOverride { _, _, _ -> 6 }
            })
        }
    }
}
