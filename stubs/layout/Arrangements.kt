// Made-up name: layout.Arrangements stands for androidx.compose.foundation.layout.Arrangement; fields hand on to its arrangements.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val centered: Arrangement.HorizontalOrVertical = Arrangement.Center
}
