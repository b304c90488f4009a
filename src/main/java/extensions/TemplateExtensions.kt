package extensions

import android.graphics.Color
import ixvelio.app.remove.melvovan.data.template.Template

/** The template's width divided by its height, e.g. 0.5625 for 1080 x 1920. */
fun Template.getAspectRatio(): Float = aspectRatio.ratio

/** The template's width divided by its height. */
fun Template.ratioValue(): Float = aspectRatio.ratio

/** ConstraintLayout ratio of the template preview, "width:height". */
fun Template.previewRatio(): String = "${aspectRatio.width}:${aspectRatio.height}"

/** True when the string parses as a colour ("#rrggbb", "#aarrggbb" or a colour name). */
fun String?.isValidColor(): Boolean =
    this != null && runCatching { Color.parseColor(this) }.isSuccess

/** The colour the string names; Color.parseColor throws for a null or unparsable string. */
fun String?.parseColor(): Int = Color.parseColor(this)

/** A remote switch counts as on only when it is explicitly true. */
fun Boolean?.isEnabled(): Boolean = this == true
