/*
 * Orders two strings with String.compareTo and ignoreCase set, callable directly or as a
 * two-argument function through invoke; the private constructor limits instances to the two
 * companion values.
 */
package app.remove.tasks

class CaseInsensitiveComparator private constructor() :
    Function2<String, String, Int> {
	fun compareIgnoreCase(first: String, second: String): Int
	{
		return when(this){
			IGNORE_CASE_PRIMARY -> first.compareTo(second, ignoreCase = true)
			else ->  first.compareTo(second, ignoreCase = true)
		}
	}

	override fun invoke(first: String, second: String): Int {
		return compareIgnoreCase(first, second)
	}
	companion object {
        val IGNORE_CASE_PRIMARY = CaseInsensitiveComparator()
        val IGNORE_CASE_SECONDARY = CaseInsensitiveComparator()

      }
}
