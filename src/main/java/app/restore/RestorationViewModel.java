/*
 * Keeps the restoration screen's state in a MutableStateFlow and starts the restore job as soon as
 * the view model is built. Every state change reads the current value, builds a changed copy and
 * writes it with compareAndSet, retrying if another writer got there first, so updates from
 * coroutines and the UI do not overwrite each other. UI events pick the tab, save the restored
 * image to the gallery, or start video generation. Both jobs run in viewModelScope and receive
 * this view model.
 */
package app.restore;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.auth.ApiService;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.ContextRepositoryHolder;
import app.remove.tasks.BillingManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;
import kotlin.Lazy;
import runtime.CoroutineLauncher;
import app.ui.state.ProgressLoading;
import app.premium.EditorViewModel;
import ixvelio.app.remove.data.SaveImageResult;

public final class RestorationViewModel extends EditorViewModel {
   public final ContextRepositoryHolder listener;
   public final MutableStateFlow<RestorationUiState> uiState;
   public final ApiService repository;

   public RestorationViewModel(AppPreferences userPreferencesRepo, BillingManager billingManager, Context context, ApiService api, ContextRepositoryHolder listener) {
      super(userPreferencesRepo, billingManager, context, api);
      this.listener = listener;
      this.repository = api;
      // The first state holds the temp image path from preferences and the image tab, and leaves
      // every other field null or false.
      this.uiState = StateFlowFactory.mutableStateFlow(
         new RestorationUiState(
            AppPreferences.INSTANCE.getTempImagePath(), null, null, null, null, false, null, false, false, null, null, null, RestorationTab.IMAGE
         )
      );
      // Called last, once uiState exists, because the job is given this view model.
      this.launchRestore();
   }

   /**
    * Builds a copy of the current state with null and false arguments and retries until
    * compareAndSet succeeds.
    */
   public static final void resetState(RestorationViewModel viewModel) {
      MutableStateFlow state = viewModel.uiState;
      Object current;

      while (!state.compareAndSet(current = state.getValue(), RestorationUiState.copy((RestorationUiState) current, null, null, null, null, false, null, null, null, 8175))) {
      }
   }

   public final void launchRestore() {
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> RestoreImageJobKt.restoreImage(this, continuation), 3);
   }

   /**
    * Sets the tab with the same retry loop; selectTab forwards here.
    */
   public final void setImageType(RestorationTab value) {
      MutableStateFlow state = this.uiState;
      Object current;

      while (!state.compareAndSet(current = state.getValue(), RestorationUiState.copy((RestorationUiState) current, null, null, null, null, false, null, null, value, 4095))) {
      }
   }

   public final void setProgress(Integer progress) {
      MutableStateFlow state = this.uiState;

      // The value is read again on each pass, so a lost race retries with fresh state.
      while (true) {
         RestorationUiState current = (RestorationUiState) state.getValue();
         int percent;
         // A null progress is shown as 0 percent.
         if (progress != null) {
            percent = progress;
         } else {
            percent = 0;
         }

         if (state.compareAndSet(current, RestorationUiState.copy(current, null, null, null, new ProgressLoading(percent), false, null, null, null, 8143))) {
            break;
         }
      }
   }

   /** The tab buttons: shows the image or the video result. */
   public final void selectTab(RestorationTab tab) {
      setImageType(tab);
   }

   /**
    * The action button: on the video tab it makes the video (once); on the image tab it saves the
    * restored image to the gallery and shows the saved message. Without a restored image it does
    * nothing.
    */
   public final void onActionClick() {
      RestorationUiState current = this.uiState.getValue();
      if (current.tab == RestorationTab.VIDEO) {
         generateVideoIfNeeded();
         return;
      }
      String outputFilePath = current.outputFilePath;
      if (outputFilePath == null || outputFilePath.length() == 0) {
         return;
      }
      // The save runs once, before the loop. Only the state write is retried, so losing a race
      // does not save the image twice.
      SaveImageResult saved = AppPreferences.INSTANCE.saveToGallery(AppPreferences.INSTANCE.loadBitmap(outputFilePath));
      MutableStateFlow<RestorationUiState> state = this.uiState;
      while (true) {
         RestorationUiState value = state.getValue();
         // Every field is copied except the save result and its flag, which is true only when
         // saving returned a result.
         RestorationUiState updated = new RestorationUiState(value.imagePath, value.imageId, value.outputImageId, value.outputFilePath, value.progressLoading, value.hasError, saved, saved != null, value.showVideoSavedMessage, value.videoUrl, value.videoGalleryPath, value.videoInternalStoragePath, value.tab);
         if (state.compareAndSet(value, updated)) {
            return;
         }
      }
   }

   /** The image result became visible again: the watermark follows the current plan. */
   public final void onScreenResumed() {
      refreshWatermarkState();
   }

   /** The video result is shown: the video is made unless it exists already. */
   public final void onVideoViewCreated() {
      generateVideoIfNeeded();
   }

   @Override
   public final String getScreenName() {
      return "restoration";
   }

   // Starts video generation only while no video URL is known yet.
   public final void generateVideoIfNeeded() {
      String videoUrl = ((RestorationUiState) this.uiState.getValue()).videoUrl;
      if (videoUrl != null && videoUrl.length() != 0) {
         return;
      }

      // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (s, c) -> new GenerateVideoCoroutine(this).generateVideo(c), 3);
   }
}
