package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The check mark vector, built once on first use and shared afterwards. */
object CheckIcon {
    @JvmStatic
    var cached: ImageVector? = null
}
