package app.picker.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gallery.Asset
import w9.Banner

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
        // The names change here: visible becomes showIndicator and checked becomes
        // hasVideoOverlay. The nullable callbacks are passed on as null when absent.
        Banner.AssetItem(
            asset = asset,
            isSelected = selected,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            badgeCount = badgeCount,
            showIndicator = visible,
            hasVideoOverlay = checked,
            onLongClick = onLongClick,
            onDismiss = onDismiss
        )
    }
}
