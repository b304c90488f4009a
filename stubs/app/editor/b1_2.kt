// Bridge: app.editor.b1_2 stands for androidx.compose.material3.IconKt as Kotlin composables call it (Icon with its defaults); a hands on to Icon(painter, contentDescription).
package app.editor

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

object b1_2 {
    /** Icon(painter, contentDescription) */
    @Composable
    fun a(painter: Painter, contentDescription: String?) {
        Icon(painter, contentDescription)
    }
}
