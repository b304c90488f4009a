/*
 * Builds measured lazy-layout items by index. Each instance captures every measuring input once
 * and then acts as an (Int) -> MeasuredItem function, so a caller only supplies the index. The
 * actual measuring is delegated to h0.
 */
package app.lazylist

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.Alignment

class LazyItemFactory(
    val measureScope: LazyLayoutMeasureScope,
    val childConstraints: Long,
    val itemProvider: PageProvider,
    val visualOffset: Long,
    val orientation: Orientation,
    val horizontalAlignment: Alignment.Horizontal?,
    val verticalAlignment: Alignment.Vertical?,
    val reverseLayout: Boolean,
    val availableSize: Int,
    val kind: Int,
) : (Int) -> MeasuredItem {
    /**
     * Passes the captured inputs to h0 in a fixed order. The layout direction is read from
     * measureScope at call time rather than stored in a field.
     */
    fun createItem(index: Int): MeasuredItem {
        return when (kind) {
            0 -> com.bumptech.glide.e_2.h0(
                measureScope,
                index,
                childConstraints,
                itemProvider,
                visualOffset,
                orientation,
                horizontalAlignment,
                verticalAlignment,
                measureScope.layoutDirection,
                reverseLayout,
                availableSize
            )
            else -> com.bumptech.glide.e_2.h0(
                measureScope,
                index,
                childConstraints,
                itemProvider,
                visualOffset,
                orientation,
                horizontalAlignment,
                verticalAlignment,
                measureScope.layoutDirection,
                reverseLayout,
                availableSize
            )
        }
    }

    /**
     * Lets the factory be passed wherever an index-to-item function is expected. It adds nothing
     * beyond createItem.
     */
    override fun invoke(index: Int): MeasuredItem = createItem(index)
}
