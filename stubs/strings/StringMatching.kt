// Bridge: strings.StringMatching stands for kotlin.text.StringsKt; matches(text, query, ignoreCase) hands on to contains.
package strings

object StringMatching {
    @JvmStatic fun matches(text: CharSequence, query: CharSequence, ignoreCase: Boolean): Boolean = text.contains(query, ignoreCase)
}
