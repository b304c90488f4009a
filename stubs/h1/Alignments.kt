// Made-up name: h1.Alignments stands for androidx.compose.ui.Alignment.Companion; members hand on to it.
package h1

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
