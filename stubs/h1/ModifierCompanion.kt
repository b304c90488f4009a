// Made-up name: h1.ModifierCompanion stands for androidx.compose.ui.Modifier.Companion (the empty modifier).
package h1

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
