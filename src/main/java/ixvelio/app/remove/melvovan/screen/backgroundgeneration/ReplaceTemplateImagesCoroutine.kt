/*
 * For each template, generates a new background from its first replaceable concept image and the
 * removal object mask. It then swaps a copy carrying that background into the first category,
 * matching by id.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.net.Uri
import util.orFalse
import ixvelio.app.remove.melvovan.data.template.Image
import ixvelio.app.remove.melvovan.data.template.Template

suspend fun BackgroundGenerationViewModel.replaceTemplateImages(templates: List<Template>) {
    templates.forEachIndexed { _, model ->
        val conceptImage: Image = model.concepts.firstOrNull {
            it.isReplaceable.orFalse()
        }?.image ?: return@forEachIndexed
        val generationStyleId = model.background?.generationStyleId ?: ""
        val aspectRatio = model.aspectRatio
        val image = conceptImage.let {
            val uri = it.path?.let(Uri::parse)
            generateBackground(
                prompt = generationStyleId,
                aspectRatio = aspectRatio,
                inpaintingBackground = uri,
                originalBitmapWidth = it.width.toInt(),
                originalBitmapHeight = it.height.toInt(),
                maskInpaintingBitmapUri = removeImageData.objectMaskUri,
            )
        } ?: return
        val clonedModel = model.copy(
            id = model.id + System.currentTimeMillis(),
            background = model.background?.copy(
                image = image
            )
        )
        updateCategories(
            getFirstCategoryItems()?.map { if (it.id == model.id) clonedModel else it } ?: emptyList()
        )
    }
}
