// Made-up name: app.fields.FieldColors stands for androidx.compose.material3.OutlinedTextFieldDefaults; colors hands on to its colors(...) with the compiled form's explicit composer.
package app.fields

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object FieldColors {
    /**
     * OutlinedTextFieldDefaults.colors(focusedBorderColor, unfocusedBorderColor, focusedContainerColor,
     * unfocusedContainerColor), colours packed in Longs; every other colour keeps its default.
     */
    @JvmStatic
    fun colors(focusedBorder: Long, unfocusedBorder: Long, focusedContainer: Long, unfocusedContainer: Long, composer: Composer, changed: Int): TextFieldColors {
        var result: TextFieldColors? = null
        val call: @Composable () -> Unit = {
            result = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color(focusedBorder.toULong()),
                unfocusedBorderColor = Color(unfocusedBorder.toULong()),
                focusedContainerColor = Color(focusedContainer.toULong()),
                unfocusedContainerColor = Color(unfocusedContainer.toULong()),
            )
        }
        composer.startReplaceGroup(1513344955)
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
        return result!!
    }
}
