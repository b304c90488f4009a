// Made-up name: s2.FontWeights stands for androidx.compose.ui.text.font.FontWeight's companion weights.
package s2

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    /** FontWeight.Bold */
    @JvmField val Strong: FontWeight = FontWeight.Bold
}
