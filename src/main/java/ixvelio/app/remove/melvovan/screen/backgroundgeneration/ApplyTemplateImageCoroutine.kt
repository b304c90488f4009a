/*
 * Enhances the image file behind a template's background, then opens the layer editor on a copy
 * whose background image path is the enhanced result.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

suspend fun BackgroundGenerationActivity.applyTemplateImage(model: Template) {
    viewModel.setBusy(false)
    val image = model.background!!.image!!.path!!.let {
        viewModel.enhanceImageFromFile(it)
    }
    viewModel.resetState()
    // A null enhancement result ends here, after the state reset, without opening the editor.
    image ?: return
    val newModel = model.copy(
        background = model.background!!.copy(
            image = model.background!!.image!!.copy(
                path = image.toString(),
            )
        )
    )
    startActivity(LayerEditorActivity.newIntent(this, newModel, false, false))
}
