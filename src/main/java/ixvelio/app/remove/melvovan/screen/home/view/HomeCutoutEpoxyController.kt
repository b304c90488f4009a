/*
 * Adds header rows to the base category list: a top action row always comes first, and then, when
 * the remote aiBGEnabled flag is on and a cutout image is set, a background generation row showing
 * that image. Setting either callback or cutoutUri schedules a rebuild.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.net.Uri
import android.view.View
import app.remove.tasks.RemoteConfig
import extensions.isEnabled
import kotlin.properties.Delegates

class HomeCutoutEpoxyController : BaseHomeEpoxyController() {

    var generateBackgroundCallback: ((View) -> Unit)? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }
    var topActionCallback: ((View) -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    var cutoutUri: Uri? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    /**
     * The order of these calls fixes the row order: top action, then generate background, then the
     * categories.
     */
    override fun buildModels() {
        homeTopActionView()
        homeGenerateBackgroundView()
        super.buildModels()
    }

    private fun homeTopActionView() {
        TopActionEpoxyModel_().id("HomeTopAction")
            .clickListener { view ->
                topActionCallback?.invoke(view)
            }.let { add(it) }
    }

    private fun homeGenerateBackgroundView() {
        // The row is left out when the flag is off or cutoutUri is null.
        if (RemoteConfig.melvoVanHomeConfig.aiBGEnabled.isEnabled()) {
            cutoutUri?.let { uri ->
                HomeTemplateGenerateBackgroundViewModel_().uri(uri).id("HomeGenerateBackground")
                    .clickListener { view -> generateBackgroundCallback?.invoke(view) }.let { add(it) }
            }
        }
    }
}
