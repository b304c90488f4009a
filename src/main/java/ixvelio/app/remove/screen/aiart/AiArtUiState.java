/*
 * Immutable state of the AI art screen, held in AiArtViewModel's MutableStateFlow. No field
 * changes after construction. Each update builds a new instance through copy$default, whose
 * bitmask chooses which fields keep their old values and which take the passed ones. equals and
 * hashCode cover all thirteen fields, so two states with the same values compare equal.
 */
package ixvelio.app.remove.screen.aiart;

import mixing.BooleanHashMixer;

import builders.EventNameBuilder;

import java.util.ArrayList;
import java.util.List;

import lists.ListHashing;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.data.AnimeEffect;

import strings.ObjectHashMixer;

import app.ui.state.ProgressLoading;

public final class AiArtUiState {
    public final Category selectedCategory;
    public final AnimeEffect selectedStyle;
    public final List<AnimeMediaResult> results;
    public final AnimeMediaResult currentResult;
    public final String originalImagePath;
    public final String imageId;
    public final ProgressLoading progressLoading;
    public final boolean showRefreshTooltip;
    public final boolean hasError;
    public final Long retryAfter;
    public final boolean isLoadingStyle;
    public final boolean isLoadStyleFailed;
    /**
     * Must not be null, and neither may results, originalImagePath or imageId; the constructor
     * checks all four, and every other field may be null.
     */
    public final List<Category> styleCategories;

    /**
     * The argument order differs from the field order: styleCategories comes first, then
     * selectedCategory and selectedStyle.
     */
    public AiArtUiState(List<Category> styleCategories, Category category, AnimeEffect animeEffect, List<AnimeMediaResult> results, AnimeMediaResult currentResult, String originalImagePath, String imageId, ProgressLoading progressLoading, boolean showRefreshTooltip, boolean hasError, Long retryAfter, boolean isLoadingStyle, boolean isLoadStyleFailed) {
        Intrinsics.checkNotNullParameter(styleCategories, "styleCategories");
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(originalImagePath, "originalImagePath");
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        this.styleCategories = styleCategories;
        this.selectedCategory = category;
        this.selectedStyle = animeEffect;
        this.results = results;
        this.currentResult = currentResult;
        this.originalImagePath = originalImagePath;
        this.imageId = imageId;
        this.progressLoading = progressLoading;
        this.showRefreshTooltip = showRefreshTooltip;
        this.hasError = hasError;
        this.retryAfter = retryAfter;
        this.isLoadingStyle = isLoadingStyle;
        this.isLoadStyleFailed = isLoadStyleFailed;
    }

    /**
     * Each set mask bit keeps that field's old value, in constructor order from styleCategories
     * (1) to isLoadStyleFailed (4096); a clear bit takes the argument. All thirteen bits make
     * 8191, a plain copy. For example, 8187 is 8191 minus 4, so only selectedStyle is replaced.
     */
    public static AiArtUiState copy$default(AiArtUiState aiArtUiState, ArrayList arrayList, Category category, AnimeEffect animeEffect, List list, AnimeMediaResult animeMediaResult, String str, String str2, ProgressLoading progressLoading, boolean z, boolean z12, Long l, boolean z13, boolean isLoadStyleFailed, int i) {
        List list2 = (i & 1) != 0 ? aiArtUiState.styleCategories : arrayList;
        Category category2 = (i & 2) != 0 ? aiArtUiState.selectedCategory : category;
        AnimeEffect animeEffect2 = (i & 4) != 0 ? aiArtUiState.selectedStyle : animeEffect;
        List list3 = (i & 8) != 0 ? aiArtUiState.results : list;
        AnimeMediaResult animeMediaResult2 = (i & 16) != 0 ? aiArtUiState.currentResult : animeMediaResult;
        // Bit 32 covers originalImagePath, so mask 8159 (8191 minus 32) replaces only this path.
        String originalImagePath2 = (i & 32) != 0 ? aiArtUiState.originalImagePath : str;
        String imageId2 = (i & 64) != 0 ? aiArtUiState.imageId : str2;
        // progressLoading is bit 128 and hasError is bit 512. Mask 7551 (8191 minus 640) replaces
        // both together, for example with null and true.
        ProgressLoading progressLoading2 = (i & 128) != 0 ? aiArtUiState.progressLoading : progressLoading;
        boolean showRefreshTooltip2 = (i & 256) != 0 ? aiArtUiState.showRefreshTooltip : z;
        boolean hasError2 = (i & 512) != 0 ? aiArtUiState.hasError : z12;
        Long retryAfter2 = (i & 1024) != 0 ? aiArtUiState.retryAfter : l;
        boolean isLoadingStyle2 = (i & 2048) != 0 ? aiArtUiState.isLoadingStyle : z13;
        boolean isLoadStyleFailed2 = (i & 4096) != 0 ? aiArtUiState.isLoadStyleFailed : isLoadStyleFailed;
        aiArtUiState.getClass();
        // The checks run on the merged values. Passing null for a non-null field whose bit is
        // clear throws here, while a null argument under a set bit is ignored.
        Intrinsics.checkNotNullParameter(list2, "styleCategories");
        Intrinsics.checkNotNullParameter(list3, "results");
        Intrinsics.checkNotNullParameter(originalImagePath2, "originalImagePath");
        Intrinsics.checkNotNullParameter(imageId2, "imageId");
        return new AiArtUiState(list2, category2, animeEffect2, list3, animeMediaResult2, originalImagePath2, imageId2, progressLoading2, showRefreshTooltip2, hasError2, retryAfter2, isLoadingStyle2, isLoadStyleFailed2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiArtUiState)) {
            return false;
        }
        AiArtUiState aiArtUiState = (AiArtUiState) obj;
        // Fields are compared in constructor order with null-safe equality, and the first
        // difference returns false.
        if (!Intrinsics.areEqual(this.styleCategories, aiArtUiState.styleCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategory, aiArtUiState.selectedCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedStyle, aiArtUiState.selectedStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, aiArtUiState.results)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentResult, aiArtUiState.currentResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalImagePath, aiArtUiState.originalImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageId, aiArtUiState.imageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressLoading, aiArtUiState.progressLoading)) {
            return false;
        }
        if (this.showRefreshTooltip != aiArtUiState.showRefreshTooltip) {
            return false;
        }
        if (this.hasError != aiArtUiState.hasError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retryAfter, aiArtUiState.retryAfter)) {
            return false;
        }
        if (this.isLoadingStyle != aiArtUiState.isLoadingStyle) {
            return false;
        }
        if (this.isLoadStyleFailed != aiArtUiState.isLoadStyleFailed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with factor 31, a null field counting 0. It uses
        // the same thirteen fields as equals, so equal states hash alike.
        int hashCode = this.styleCategories.hashCode() * 31;
        Category category2 = this.selectedCategory;
        int hashCode2 = (hashCode + (category2 == null ? 0 : category2.hashCode())) * 31;
        AnimeEffect animeEffect = this.selectedStyle;
        int m = ListHashing.mix(this.results, (hashCode2 + (animeEffect == null ? 0 : animeEffect.hashCode())) * 31, 31);
        AnimeMediaResult animeMediaResult = this.currentResult;
        int d = ObjectHashMixer.mix(this.imageId, ObjectHashMixer.mix(this.originalImagePath, (m + (animeMediaResult == null ? 0 : animeMediaResult.hashCode())) * 31, 31), 31);
        ProgressLoading progressLoading = this.progressLoading;
        int m2 = BooleanHashMixer.mix(this.showRefreshTooltip, (d + (progressLoading == null ? 0 : progressLoading.hashCode())) * 31, 31);
        int m3 = BooleanHashMixer.mix(this.hasError, m2, 31);
        // isLoadStyleFailed comes last and is added without a further multiply.
        return Boolean.hashCode(this.isLoadStyleFailed) + BooleanHashMixer.mix(this.isLoadingStyle, (m3 + (retryAfter == null ? 0 : retryAfter.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiArtUiState(styleCategories=");
        sb.append(this.styleCategories);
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
        sb.append(", isLoadingStyle=");
        sb.append(this.isLoadingStyle);
        sb.append(", isLoadStyleFailed=");
        return EventNameBuilder.buildWithBoolean(sb, this.isLoadStyleFailed, ")");
    }
}
