package template

import ixvelio.app.remove.melvovan.data.template.Template

/** ConstraintLayout ratio of the template, "width:height", e.g. "1080:1920". */
fun Template.getAspectRatio(): String = "${aspectRatio.width}:${aspectRatio.height}"

/** The template's width divided by its height. */
fun Template.getDimension(): Float = aspectRatio.ratio
