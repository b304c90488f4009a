package strings.pool

/**
 * Shared string pool; holds the opening text of RetouchResponse.toString.
 */
object StringPool {
    const val retouchResponsePrefix = "RetouchResponse(imageId="
}
