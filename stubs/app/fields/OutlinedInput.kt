// Made-up name: app.fields.OutlinedInput stands for androidx.compose.material3.OutlinedTextFieldKt; field hands on to OutlinedTextField(String, ...) with the compiled form's explicit composer, $changed and $default mask.
package app.fields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object OutlinedInput {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * interactionSource, shape, colors); a set bit of [defaults] leaves that parameter (bit = position) at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun field(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        fun slot(bit: Int, lambda: Any?) = if (given(bit)) lambda as (@Composable () -> Unit)? else null
        // Unlike the compiled OutlinedTextField, this stub never reads changed or changed1 and
        // invokes the content with changed 0, so Compose compares every argument itself instead of
        // using the caller's flags. A null modifier, textStyle, visualTransformation,
        // keyboardOptions, keyboardActions, shape or colors falls back to its default even when
        // its bit is clear, whereas those parameters are non-null in the real function.
        val call: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = if (given(5) && textStyle != null) textStyle else LocalTextStyle.current,
                label = slot(6, label),
                placeholder = slot(7, placeholder),
                leadingIcon = slot(8, leadingIcon),
                trailingIcon = slot(9, trailingIcon),
                isError = if (given(10)) isError else false,
                visualTransformation = if (given(11) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                keyboardOptions = if (given(12) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                keyboardActions = if (given(13) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                singleLine = if (given(14)) singleLine else false,
                maxLines = if (given(15)) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (given(16)) minLines else 1,
                interactionSource = if (given(17)) interactionSource else null,
                shape = if (given(18) && shape != null) shape else OutlinedTextFieldDefaults.shape,
                colors = if (given(19) && colors != null) colors else OutlinedTextFieldDefaults.colors(),
            )
        }
        // The call keeps its own group, as the composable it stands for does.
        composer.startReplaceGroup(1738433356)
        (call as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }
}
