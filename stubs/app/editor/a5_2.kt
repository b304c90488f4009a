// Bridge: app.editor.a5_2 stands for androidx.compose.material3.TextKt as Kotlin composables call it (Text with its defaults; color a packed Long as the app's palette holds it); b hands on to Text.
package app.editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object a5_2 {
    /** Text(text, color = color) */
    @Composable
    fun b(text: String, color: Long = Color.Unspecified.value.toLong()) {
        Text(text, color = Color(color.toULong()))
    }
}
