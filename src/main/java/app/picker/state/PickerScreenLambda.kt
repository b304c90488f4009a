/*
 * Captures one asset item's state and handlers and draws AssetItemContent with them when invoked
 * as a composable.
 */
package app.picker.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gallery.Asset
import app.remove.ui.AssetItemContent

internal class PickerScreenLambda(
    private val asset: Asset,
    private val selected: Boolean,
    private val onClick: (Asset) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val badgeCount: Int?,
    private val visible: Boolean,
    private val checked: Boolean,
    private val onLongClick: ((Asset) -> Unit)?,
    private val onDismiss: ((Asset) -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        // Several fields go to differently named parameters: enabled to showSelection, badgeCount
        // to selectionNumber, visible to showRemove, checked to isLoading, onLongClick to
        // onRemoveClick and onDismiss to onCheckedClick. A null handler becomes an empty lambda,
        // so the item always gets a callback.
        AssetItemContent(
            asset = asset,
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            showSelection = enabled,
            selectionNumber = badgeCount,
            showRemove = visible,
            isLoading = checked,
            onRemoveClick = onLongClick ?: {},
            onCheckedClick = onDismiss ?: {}
        )
    }
}
