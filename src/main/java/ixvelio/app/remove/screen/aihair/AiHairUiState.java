/*
 * Immutable state of the hair screen: style list, selection, generated results, image path and id,
 * loading and error flags, retry time and save count. Writers never change an instance. They call
 * copy$default with a bit mask of the fields to keep and swap the new object into the view model's
 * state flow. Both the constructor and copy$default reject a null style list, result list, image
 * path or image id; every other reference may be null.
 */
package ixvelio.app.remove.screen.aihair;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.state.ProgressLoading;

import ixvelio.app.remove.data.AIHairStyle;
import ixvelio.app.remove.screen.aiart.Category;

public final class AiHairUiState {
    /**
     * Null in the view model's initial state until the save-count updater writes a value.
     */
    public final Integer availableSaveCount;
    public final AiHairResult currentResult;
    /**
     * An empty string in the view model's initial state.
     */
    public final String imageId;
    public final boolean isLoadStyleFailed;
    public final boolean isLoadingStyle;
    /**
     * Set to true, and loading cleared, by the view model's showError.
     */
    public final boolean hasError;
    /**
     * Filled from the preferences' temp image path when the view model is constructed.
     */
    public final String originalImagePath;
    /**
     * Non-null while a request runs; applySelectedStyle starts nothing while it is set.
     */
    public final ProgressLoading progressLoading;
    /**
     * Never null; the reset click replaces it with the empty list.
     */
    public final List results;
    /**
     * resetAvailableSaveCount sets this back to null.
     */
    public final Long retryAfter;
    /**
     * Null when no style is picked; applySelectedStyle launches only when it is set.
     */
    public final AIHairStyle selectedStyle;
    /**
     * copy$default can only keep or clear this field, never set a new one.
     */
    public final Category selectedCategory;
    /**
     * onDismissRefreshTooltip sets this to false.
     */
    public final boolean showRefreshTooltip;
    public final List<AIHairStyle> styles;

    /**
     * Stores the arguments as given; the lists are kept by reference, and only the four non-null
     * references are checked.
     */
    public AiHairUiState(List styles, Category selectedCategory, AIHairStyle selectedStyle, List results, AiHairResult currentResult, String originalImagePath, String imageId, ProgressLoading progressLoading, boolean showRefreshTooltip, boolean hasError, Long retryAfter, Integer availableSaveCount, boolean isLoadingStyle, boolean isLoadStyleFailed) {
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(originalImagePath, "originalImagePath");
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        this.styles = styles;
        this.selectedCategory = selectedCategory;
        this.selectedStyle = selectedStyle;
        this.results = results;
        this.currentResult = currentResult;
        this.originalImagePath = originalImagePath;
        this.imageId = imageId;
        this.progressLoading = progressLoading;
        this.showRefreshTooltip = showRefreshTooltip;
        this.hasError = hasError;
        this.retryAfter = retryAfter;
        this.availableSaveCount = availableSaveCount;
        this.isLoadingStyle = isLoadingStyle;
        this.isLoadStyleFailed = isLoadStyleFailed;
    }

    // Each set bit in mask keeps the current value of the matching field; the category is always kept or cleared
    public static AiHairUiState copy$default(AiHairUiState aiHairUiState, List styles, AIHairStyle selectedStyle, List results, AiHairResult currentResult, String originalImagePath, String imageId, ProgressLoading progressLoading, boolean showRefreshTooltip, boolean hasError, Long retryAfter, Integer availableSaveCount, boolean isLoadingStyle, boolean isLoadStyleFailed, int mask) {
        List newStyles;
        boolean newShowRefreshTooltip;
        Long newRetryAfter;
        Integer newAvailableSaveCount;
        boolean newIsLoadingStyle;
        boolean newIsLoadStyleFailed;
        AIHairStyle newSelectedStyle;
        List newResults;
        AiHairResult newCurrentResult;
        String newOriginalImagePath;
        String newImageId;
        ProgressLoading newProgressLoading;
        boolean newHasError;
        AiHairUiState state = aiHairUiState;
        // Mask bits follow the field order of the constructor: 1 styles, 2 category, 4 selected
        // style, 8 results, 16 current result, 32 path, 64 image id, 128 progress, 256 tooltip,
        // 512 error, 1024 retry, 2048 save count, 4096 loading, 8192 load failed. 16383 keeps
        // everything.
        if ((mask & 1) != 0) {
            newStyles = state.styles;
        } else {
            newStyles = styles;
        }
        // Example: mask 16359 is 16383 minus 8 and 16, so results and currentResult take the
        // passed values, while the other twelve fields, category included, are kept.
        Category newCategory = (mask & 2) != 0 ? state.selectedCategory : null;
        if ((mask & 4) != 0) {
            newSelectedStyle = state.selectedStyle;
        } else {
            newSelectedStyle = selectedStyle;
        }
        if ((mask & 8) != 0) {
            newResults = state.results;
        } else {
            newResults = results;
        }
        if ((mask & 16) != 0) {
            newCurrentResult = state.currentResult;
        } else {
            newCurrentResult = currentResult;
        }
        if ((mask & 32) != 0) {
            newOriginalImagePath = state.originalImagePath;
        } else {
            newOriginalImagePath = originalImagePath;
        }
        if ((mask & 64) != 0) {
            newImageId = state.imageId;
        } else {
            newImageId = imageId;
        }
        if ((mask & 128) != 0) {
            newProgressLoading = state.progressLoading;
        } else {
            newProgressLoading = progressLoading;
        }
        if ((mask & 256) != 0) {
            newShowRefreshTooltip = state.showRefreshTooltip;
        } else {
            newShowRefreshTooltip = showRefreshTooltip;
        }
        if ((mask & 512) != 0) {
            newHasError = state.hasError;
        } else {
            newHasError = hasError;
        }
        if ((mask & 1024) != 0) {
            newRetryAfter = state.retryAfter;
        } else {
            newRetryAfter = retryAfter;
        }
        if ((mask & 2048) != 0) {
            newAvailableSaveCount = state.availableSaveCount;
        } else {
            newAvailableSaveCount = availableSaveCount;
        }
        if ((mask & 4096) != 0) {
            newIsLoadingStyle = state.isLoadingStyle;
        } else {
            newIsLoadingStyle = isLoadingStyle;
        }
        if ((mask & 8192) != 0) {
            newIsLoadStyleFailed = state.isLoadStyleFailed;
        } else {
            newIsLoadStyleFailed = isLoadStyleFailed;
        }
        state.getClass();
        // These checks repeat the constructor's own, so passing a null list, path or id with its
        // mask bit clear fails here.
        Intrinsics.checkNotNullParameter(newStyles, "styles");
        Intrinsics.checkNotNullParameter(newResults, "results");
        Intrinsics.checkNotNullParameter(newOriginalImagePath, "originalImagePath");
        Intrinsics.checkNotNullParameter(newImageId, "imageId");
        return new AiHairUiState(newStyles, newCategory, newSelectedStyle, newResults, newCurrentResult, newOriginalImagePath, newImageId, newProgressLoading, newShowRefreshTooltip, newHasError, newRetryAfter, newAvailableSaveCount, newIsLoadingStyle, newIsLoadStyleFailed);
    }

    /**
     * Compares every field in declaration order, category included. MutableStateFlow compares
     * values with equals, so a copy equal to the current state brings no new emission.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiHairUiState)) {
            return false;
        }
        AiHairUiState aiHairUiState = (AiHairUiState) obj;
        if (!Intrinsics.areEqual(this.styles, aiHairUiState.styles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategory, aiHairUiState.selectedCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedStyle, aiHairUiState.selectedStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, aiHairUiState.results)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentResult, aiHairUiState.currentResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalImagePath, aiHairUiState.originalImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageId, aiHairUiState.imageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressLoading, aiHairUiState.progressLoading)) {
            return false;
        }
        if (this.showRefreshTooltip != aiHairUiState.showRefreshTooltip) {
            return false;
        }
        if (this.hasError != aiHairUiState.hasError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retryAfter, aiHairUiState.retryAfter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableSaveCount, aiHairUiState.availableSaveCount)) {
            return false;
        }
        if (this.isLoadingStyle != aiHairUiState.isLoadingStyle) {
            return false;
        }
        if (this.isLoadStyleFailed != aiHairUiState.isLoadStyleFailed) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in declaration order with factor 31, with null references counting as 0.
     * The last boolean is added without a final multiply, using Boolean.hashCode, which gives 1231
     * for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        int result = this.styles.hashCode() * 31;
        Category category = this.selectedCategory;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        AIHairStyle aIHairStyle = this.selectedStyle;
        result = (result + (aIHairStyle == null ? 0 : aIHairStyle.hashCode())) * 31;
        result = u1.g0_2.d(this.results, result, 31);
        AiHairResult aiHairResult = this.currentResult;
        result = (result + (aiHairResult == null ? 0 : aiHairResult.hashCode())) * 31;
        result = h8.l_2.d(this.originalImagePath, result, 31);
        result = h8.l_2.d(this.imageId, result, 31);
        ProgressLoading loading = this.progressLoading;
        result = (result + (loading == null ? 0 : loading.hashCode())) * 31;
        result = md.a_2.m(this.showRefreshTooltip, result, 31);
        result = md.a_2.m(this.hasError, result, 31);
        Long retry = this.retryAfter;
        result = (result + (retry == null ? 0 : retry.hashCode())) * 31;
        Integer saveCount = this.availableSaveCount;
        result = (result + (saveCount == null ? 0 : saveCount.hashCode())) * 31;
        result = md.a_2.m(this.isLoadingStyle, result, 31);
        return Boolean.hashCode(this.isLoadStyleFailed) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiHairUiState(styles=");
        sb.append(this.styles);
        sb.append(", selectedCategory=");
        sb.append(this.selectedCategory);
        sb.append(", selectedStyle=");
        sb.append(this.selectedStyle);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", currentResult=");
        sb.append(this.currentResult);
        sb.append(", originalImagePath=");
        sb.append(this.originalImagePath);
        sb.append(", imageId=");
        sb.append(this.imageId);
        sb.append(", progressLoading=");
        sb.append(this.progressLoading);
        sb.append(", showRefreshTooltip=");
        sb.append(this.showRefreshTooltip);
        sb.append(", hasError=");
        sb.append(this.hasError);
        sb.append(", retryAfter=");
        sb.append(this.retryAfter);
        sb.append(", availableSaveCount=");
        sb.append(this.availableSaveCount);
        sb.append(", isLoadingStyle=");
        sb.append(this.isLoadingStyle);
        sb.append(", isLoadStyleFailed=");
        sb.append(this.isLoadStyleFailed);
        sb.append(")");
        return sb.toString();
    }
}
