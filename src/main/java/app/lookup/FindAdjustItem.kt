package app.lookup

import ixvelio.app.remove.screen.editor.adjustment.AdjustItem

/** The item of items whose id is id, or null when none has it. */
fun findAdjustItem(id: String?, items: List<AdjustItem>): AdjustItem? = items.firstOrNull { it.id == id }
