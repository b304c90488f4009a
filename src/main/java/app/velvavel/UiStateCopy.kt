package app.velvavel

import android.graphics.Bitmap

/**
 * A copy of this state with the given fields replaced, as a data class copy.
 */
fun UiState.copy(
    bitmap: Bitmap? = this.bitmap,
    detectedObjects: List<*>? = this.detectedObjects,
    suggestedObjectIds: List<*> = this.suggestedObjectIds,
    isScanning: Boolean = this.isScanning,
    isRemoving: Boolean = this.isRemoving,
    navigateToResult: Boolean = this.navigateToResult,
    showTooltip: Boolean = this.showTooltip,
): UiState = UiState(bitmap, detectedObjects, suggestedObjectIds, isScanning, isRemoving, navigateToResult, showTooltip)
