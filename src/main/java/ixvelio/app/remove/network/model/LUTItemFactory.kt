/*
 * Builds placeholder LUTItems that mark category breaks, and recognises them by their id prefix.
 */
package ixvelio.app.remove.network.model

object LUTItemFactory {
    private const val DIVIDER = "DIVIDER "

    fun createDividerItem(category: String): LUTItem = LUTItem(
        id = DIVIDER + category,
        category = category,
        lutUrl = "",
        name = "",
        premium = false,
        thumbnailUrl = ""
    )

    /**
     * An item counts as a divider when its id starts with the prefix, e.g. "DIVIDER Film".
     */
    val LUTItem.isDividerItem : Boolean get() = id.startsWith(DIVIDER)
}
