/*
 * Keeps the BringIntoViewRequesterNodes registered with one requester and asks each in turn to
 * scroll a rectangle into view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.relocation

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.relocation.scrollIntoView

class BringIntoViewRequesterImpl {
    val requests = MutableVector<BringIntoViewRequesterNode>(16)

    suspend fun bringIntoView(localRect: Rect?) {
        val listRequests = requests
        val size = listRequests.size
        if (size <= 0) {
            return
        }
        // Iterates over a copy, since the vector can change while scrollIntoView suspends.
        val items = listRequests.asMutableList().toList()
        for (index in 0 until size) {
            val node = items[index] as BringIntoViewRequesterNode
            node.scrollIntoView(localRect)
        }
    }
}
