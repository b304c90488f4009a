/*
 * Saves an ItemState as a three-slot list (page, offset fraction, page count) and rebuilds it from
 * those slots.
 */
package app.lazylist

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * Restore reads slots by position, so the order in save must stay the same; the offset is kept
 * within -0.5 to 0.5 before saving.
 */
internal val ItemSaver: Saver<ItemState, *> =
    listSaver(
        save = {
            listOf(
                it.currentPage,
                it.scrollPosition.offsetFraction.coerceIn(-0.5f, 0.5f),
                it.pageCount,
            )
        },
        restore = {
            ItemState(it[0] as Int, it[1] as Float) { it[2] as Int }
        }
    )
