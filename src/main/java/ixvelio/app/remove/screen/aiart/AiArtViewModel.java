/*
 * View model of the AI art screen. Its state lives in a MutableStateFlow of AiArtUiState, and each
 * change made here is a read, copy$default, compareAndSet loop that retries when another writer
 * got in first. Creation fills in the temporary image path and launches LoadAndGroupEffects.
 * Choosing a style stores it and launches TransformAnimeEffect when nothing is in progress.
 * onCleared deletes the result videos kept in internal storage.
 */
package ixvelio.app.remove.screen.aiart;

import android.content.Context;

import androidx.lifecycle.i1_2;

import app.auth.ApiService;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.premium.EditorViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import app.remove.tasks.ContextRepositoryHolder;

import ixvelio.app.remove.data.AnimeEffect;

public final class AiArtViewModel extends EditorViewModel {
    public final ContextRepositoryHolder repository;
    public final ApiService apiService;
    public final Context appContext;
    /**
     * Public and mutable, so other classes such as AiArtClickListener also write it with the same
     * compareAndSet loop.
     */
    public final MutableStateFlow<AiArtUiState> state;

    public AiArtViewModel(AppPreferences preferencesRepository, BillingManager billingRepository, Context appContext, ApiService apiService, ContextRepositoryHolder repository) {
        super(preferencesRepository, billingRepository, appContext, apiService);

        this.repository = repository;
        this.apiService = apiService;
        this.appContext = appContext;

        List emptyList = EmptyList.INSTANCE;
        // Starts with empty lists, empty path and id strings and every flag off, so the non-null
        // checks in AiArtUiState pass.
        MutableStateFlow state2 = StateFlowFactory.create(new AiArtUiState(emptyList, null, null, emptyList, null, "", "", null, false, false, null, false, false));
        this.state = state2;

        while (true) {
            Object value = state2.getValue();
            // Mask 8159 replaces only originalImagePath, using the temp path from AppPreferences.
            if (state2.compareAndSet(value, AiArtUiState.copy$default((AiArtUiState) value, null, null, null, null, null, AppPreferences.INSTANCE.getTempImagePath(), null, null, false, false, null, false, false, 8159))) {
                break;
            }
        }

        // Launched after the path is stored, so the state already carries it when
        // LoadAndGroupEffects starts.
        CoroutineLauncher.launch(i1_2.f(this), null, null, (scope, continuation) -> LoadAndGroupEffectsKt.LoadAndGroupEffects(this, continuation), 3);
    }

    @Override
    public final void onCleared() {
        Iterable<AnimeMediaResult> iterable = (Iterable) ((AiArtUiState) this.state.getValue()).results;
        // Collects every result's internal video path, drops the empty ones, then deletes each
        // file. For example, paths "" and "a.mp4" delete only a.mp4. Results built by the
        // two-argument AnimeMediaResult constructor have an empty path and are skipped.
        ArrayList path = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AnimeMediaResult animeMediaResult : iterable) {
            path.add(animeMediaResult.videoInternalStoragePath);
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (Object obj : path) {
            String it = (String) obj;
            if (it.length() > 0) {
                arrayList.add(it);
            }
        }
        for (String path2 : arrayList) {
            ContextRepositoryHolder repository = this.repository;
            repository.getClass();
            Intrinsics.checkNotNullParameter(path2, "path");
            try {
                // File.delete reports failure by returning false, which is ignored. Anything
                // thrown is caught and discarded, so the remaining files are still tried.
                new File(path2).delete();
            } catch (Throwable th2) {
                kotlin.ResultKt.createFailure(th2);
            }
        }
    }

    @Override
    public final String getScreenName() {
        return "anime";
    }

    /**
     * Clears the refresh tooltip flag once the screen has shown it, so later states do not show it
     * again.
     */
    public final void dismissRefreshTooltip() {
        MutableStateFlow state2 = this.state;
        while (true) {
            Object value = state2.getValue();
            // Mask 7935 clears only bit 8, so showRefreshTooltip becomes false.
            if (state2.compareAndSet(value, AiArtUiState.copy$default((AiArtUiState) value, null, null, null, null, null, null, null, null, false, false, null, false, false, 7935))) {
                break;
            }
        }
    }

    public final void loadSelectedStyle() {
        MutableStateFlow state2 = this.state;
        AnimeEffect loadMediaFile = ((AiArtUiState) state2.getValue()).selectedStyle;
        // Launches only when no progress is showing and a style is selected. The style is captured
        // now, so a later selection change does not alter this run.
        if (((AiArtUiState) state2.getValue()).progressLoading == null && loadMediaFile != null) {
            CoroutineLauncher.launch(i1_2.f(this), null, null, (scope, continuation) -> TransformAnimeEffectKt.TransformAnimeEffect(this, loadMediaFile, continuation), 3);
        }
    }

    public final void selectStyle(AnimeEffect animeEffect) {
        MutableStateFlow state2 = this.state;
        // Picking the style that is already selected does nothing, so no second transform starts.
        if (Intrinsics.areEqual(animeEffect, ((AiArtUiState) state2.getValue()).selectedStyle)) {
            return;
        }

        while (true) {
            Object value = state2.getValue();
            // Mask 8187 replaces only selectedStyle.
            if (state2.compareAndSet(value, AiArtUiState.copy$default((AiArtUiState) value, null, null, animeEffect, null, null, null, null, null, false, false, null, false, false, 8187))) {
                break;
            }
        }

        // Runs after the new style is stored, because loadSelectedStyle reads it from the state.
        // For a null style it launches nothing.
        loadSelectedStyle();
    }

    public static final void showError(AiArtViewModel aiArtViewModel) {
        MutableStateFlow state2 = aiArtViewModel.state;
        while (true) {
            Object value = state2.getValue();
            // Mask 7551 replaces progressLoading with null and hasError with true, ending any
            // progress display as the error is raised.
            if (state2.compareAndSet(value, AiArtUiState.copy$default((AiArtUiState) value, null, null, null, null, null, null, null, null, false, true, null, false, false, 7551))) {
                break;
            }
        }
    }
}
