package templates

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template

/** Height per unit of width, so templates shown at one width compare by drawn height. */
val Template.height: Float
    get() = aspectRatio.height.toFloat() / aspectRatio.width.toFloat()

/** ConstraintLayout ratio of the template, "width:height", e.g. "1080:1920". */
val Template.dimension: String
    get() = "${aspectRatio.width}:${aspectRatio.height}"

/** ConstraintLayout ratio ("width:height") of a template preview. */
fun Template.aspectBias(): String = dimension

/** The template's width divided by its height, used to size grid cells. */
fun Template.key(): Float = aspectRatio.ratio

/** True for a null or empty string. */
fun String?.isEmptyOrNull(): Boolean = isNullOrEmpty()

/** Categories of the "template_white" section show their templates on white tiles. */
fun isWhiteTemplate(category: MelvoVanHomeTemplateCategory): Boolean = category.section == "template_white"
