package ixvelio.app.remove.screen.aiart

import app.ui.state.ProgressLoading
import ixvelio.app.remove.data.AnimeEffect

/**
 * The data-class copy of AiArtUiState for Kotlin callers: every field not named keeps its value.
 * isLoadingStyles is the isLoadingStyle field.
 */
fun AiArtUiState.copy(
    styleCategories: List<Category> = this.styleCategories,
    selectedCategory: Category? = this.selectedCategory,
    selectedStyle: AnimeEffect? = this.selectedStyle,
    results: List<AnimeMediaResult> = this.results,
    currentResult: AnimeMediaResult? = this.currentResult,
    originalImagePath: String = this.originalImagePath,
    imageId: String = this.imageId,
    progressLoading: ProgressLoading? = this.progressLoading,
    showRefreshTooltip: Boolean = this.showRefreshTooltip,
    hasError: Boolean = this.hasError,
    retryAfter: Long? = this.retryAfter,
    isLoadingStyles: Boolean = this.isLoadingStyle,
    isLoadStyleFailed: Boolean = this.isLoadStyleFailed,
): AiArtUiState = AiArtUiState(
    styleCategories, selectedCategory, selectedStyle, results, currentResult, originalImagePath,
    imageId, progressLoading, showRefreshTooltip, hasError, retryAfter, isLoadingStyles, isLoadStyleFailed,
)
