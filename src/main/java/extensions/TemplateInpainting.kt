package extensions

import ixvelio.app.remove.melvovan.data.template.Template

/** Whether the template's background is generated from a style (inpainted around the subject). */
val Template.hasInpainting: Boolean
    get() = !background?.generationStyleId.isNullOrEmpty()

/** Templates left out of the resize choices: those whose background is inpainted. */
fun Template.isExcluded(): Boolean = hasInpainting
