package app.editor.ui

import ixvelio.app.remove.R

/**
 * How the mask is made on the remove-object screen: drawn by hand or picked from the Auto AI
 * suggestions. BottomToolsView adds one tab per entry in this order, so a tab index is an ordinal
 * (0 automatic, 1 manual, as the tab listener expects).
 */
enum class MaskMode(val titleRes: Int, val iconRes: Int, val showLabel: Boolean) {
    AUTO(R.string.mask_mode_auto, R.drawable.ic_ai, true),
    MANUAL(R.string.mask_mode_manual, R.drawable.ic_eraser, false);

    companion object {
        @JvmField
        val ENTRIES: List<MaskMode> = entries
    }
}
