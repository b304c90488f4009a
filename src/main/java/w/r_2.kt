// Made-up name: w.r_2 is an app click lambda that takes a switch index; kind 18 is a row of the passport
// country list (CountryItemLambda kind 0): the country is handed to the selection callback and the search
// query is cleared.
package w

import androidx.compose.runtime.MutableState

class r_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            18 -> {
                (second as (String) -> Unit).invoke(first as String)
                (third as MutableState<String>).value = ""
            }
            else -> throw IllegalStateException("w.r_2 kind $kind")
        }
    }
}
