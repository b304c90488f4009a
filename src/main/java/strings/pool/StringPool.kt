package strings.pool

/**
 * Shared string pool; holds the opening text of RetouchResponse.toString and the source the save
 * screen's unlock-pro button names when it opens the premium plan screen.
 */
object StringPool {
    const val retouchResponsePrefix = "RetouchResponse(imageId="
    const val premiumSource = "saved_unlock_pro"
    const val requestFailedParamName = "call"
}
