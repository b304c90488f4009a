// Bridge: n2.c_2 stands for androidx.compose.ui.text.AnnotatedString.Builder; it holds a real Builder and hands each call on to it.
package n2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class c_2 {
    private val builder = AnnotatedString.Builder()

    /** Builder.append(text) */
    fun b(text: String) = builder.append(text)

    /** Builder.addStyle(style, start, end) */
    fun a(style: SpanStyle, start: Int, end: Int) = builder.addStyle(style, start, end)

    /** Builder.toAnnotatedString() */
    fun f(): AnnotatedString = builder.toAnnotatedString()
}
