package app.text

/**
 * String building helper: join puts two parts together (a directory path ending in "/" and a
 * file name).
 */
object EventNameBuilder {
    @JvmStatic
    fun join(first: String, second: String): String = first + second
}
