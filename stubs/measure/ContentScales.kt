// Made-up name: measure.ContentScales stands for androidx.compose.ui.layout.ContentScale.Companion; fields hand on to its scales.
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    /** ContentScale.Crop */
    @JvmField val crop: ContentScale = ContentScale.Crop
}
