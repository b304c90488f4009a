package text.constants

/**
 * Shared text pieces of the generated-style toString methods.
 */
object StringConstants {
    const val TO_STRING_SUFFIX = ")"
}
