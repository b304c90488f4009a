package extensions

import ixvelio.app.remove.melvovan.data.template.Template

/** Whether the template's background is generated from a style (inpainted around the subject). */
val Template.hasInpainting: Boolean
    get() = !background?.generationStyleId.isNullOrEmpty()
