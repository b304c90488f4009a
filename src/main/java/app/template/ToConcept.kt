package app.template

import app.ui.util.createConcept
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import util.orFalse

/** This cut-out as a template concept on a canvas of ratio (see createConcept). */
fun RemovedImageData.toConcept(ratio: AspectRatio): Concept = createConcept(this, ratio)

/** The template with the cut-out in place of its replaceable concept, or laid on top when it has none. */
fun Template.withCutOut(data: RemovedImageData): Template {
    val index = concepts.indexOfFirst { it.isReplaceable.orFalse() }
    val cutOut = data.toConcept(aspectRatio)
    return copy(concepts = if (index < 0) concepts + cutOut else concepts.toMutableList().apply { set(index, cutOut) })
}

/** Each category's templates with the cut-out laid in. */
fun List<MelvoVanHomeTemplateCategory>.withCutOut(data: RemovedImageData): List<MelvoVanHomeTemplateCategory> =
    map { category -> category.copy(items = category.items?.map { it.withCutOut(data) }) }
