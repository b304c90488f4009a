// Made-up name: ui.EmptyModifier stands for androidx.compose.ui.Modifier's companion (the empty modifier).
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    /** Modifier (the companion, an empty modifier) */
    @JvmField val instance: Modifier = Modifier
}
