package ixvelio.app.remove.screen.editor.filter

import androidx.annotation.StringRes

/**
 * One filter of the main editor's filter menu: its id (a FilterUri with the same id carries its
 * preview), its title string, and the setting it opens, null when the filter has none (then the
 * menu shows no setting icon).
 */
data class FilterItem(
    val id: String,
    @JvmField @StringRes val titleRes: Int,
    @JvmField val setting: Any? = null,
)
