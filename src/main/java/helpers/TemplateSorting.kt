package helpers

import ixvelio.app.remove.melvovan.data.template.Template

/** The ratio templates are ordered by in the resize grid: width divided by height. */
fun Template.getSortedRatio(): Float = aspectRatio.width.toFloat() / aspectRatio.height.toFloat()
