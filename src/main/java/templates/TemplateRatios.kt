package templates

import ixvelio.app.remove.melvovan.data.template.Template

/** The template's width divided by its height, e.g. about 0.78 for 35 x 45. */
fun Template.aspectRatioValue(): Float = aspectRatio.ratio
