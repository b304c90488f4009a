/*
 * Lowercases the whole string, then uppercases its first character, so "hELLO" becomes "Hello".
 */
package textcase

object CapitalizeFirstLetter : (String) -> String {
    override fun invoke(it: String): String =
        it.lowercase().replaceFirstChar { it.uppercase() }
}
