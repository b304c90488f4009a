/*
 * Holds the enhance-video screen's state on top of the subscription view model. That state is a
 * list-valued state flow that starts empty and is exposed read-only, plus a job slot that is
 * cancelled on clear. The constructor launches EnhanceVideoInitCollector in viewModelScope.
 * onCleared cancels cancelJob and then enqueues a one-time EnhanceVideoClearWorker through
 * WorkManager.
 */
package app.enhance.video;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.work.OneTimeWorkRequest;

import app.auth.ApiService;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import app.remove.tasks.VideoSaver;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker;

import androidx.work.WorkManager;


public final class EnhanceVideoViewModel extends SubscriptionViewModel {
	/**
	 * Null means there is nothing to cancel in onCleared.
	 */
	public Job cancelJob;
	public final VideoSaver preferences;
	public final MutableStateFlow _lifecycleUiState;
	public final StateFlow lifecycleUiState;

	public EnhanceVideoViewModel(Context context, ApiService apiService, AppPreferences appPreferences, VideoSaver videoSaver, BillingManager billingManager) {
		super(appPreferences, billingManager, context, apiService);
		this.preferences = videoSaver;
		this._lifecycleUiState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
		this.lifecycleUiState = FlowKt.asStateFlow(this._lifecycleUiState);
		// This is launched last, so the collector starts after both flows are assigned;
		// viewModelScope cancels it when the view model is cleared.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnhanceVideoInitCollector(this, null));
	}

	// cancels the pending job and enqueues the clear worker
	@Override
	public final void onCleared() {
		Job job = this.cancelJob;
		if (job != null) {
			job.cancel(null);
		}
		// The clear worker is queued with WorkManager, so its work can still run after this view
		// model is gone.
		WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(EnhanceVideoClearWorker.class).build());
	}
}
