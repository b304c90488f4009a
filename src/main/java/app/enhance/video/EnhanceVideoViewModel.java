package app.enhance.video;

import android.content.Context;

import androidx.lifecycle.i1_2;
import androidx.work.v_2;

import app.auth.ApiService;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import app.remove.tasks.VideoSaver;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import coroutines.JobHandle;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;
import flow.StateFlowWrapper;

import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker;

import support.CoroutineLauncher;

import work.WorkScheduler;

public final class EnhanceVideoViewModel extends SubscriptionViewModel {
	public JobHandle cancelJob;
	public final VideoSaver preferences;
	public final MutableStateFlow _lifecycleUiState;
	public final StateFlowWrapper lifecycleUiState;

	public EnhanceVideoViewModel(Context context, ApiService apiService, AppPreferences appPreferences, VideoSaver videoSaver, BillingManager billingManager) {
		super(appPreferences, billingManager, context, apiService);
		this.preferences = videoSaver;
		// Starts with an empty list so collectors always see a value before the first update.
		this._lifecycleUiState = StateFlowFactory.create(EmptyList.INSTANCE);
		this.lifecycleUiState = new StateFlowWrapper(this._lifecycleUiState);
		// The init collector runs in this view model's own scope and stops when the view model is
		// cleared.
		CoroutineLauncher.launch(i1_2.f(this), null, null, new EnhanceVideoInitCollector(this, null), 3);
	}

	// cancels the pending job and enqueues the clear worker
	@Override
	public final void onCleared() {
		// Cancelling first stops pending work before the clear worker is queued.
		Job job = this.cancelJob;
		if (job != null) {
			job.cancel(null);
		}
		// Cleanup runs as background work so it can finish after this view model is gone.
		WorkScheduler.getInstance(context).enqueue(new v_2(EnhanceVideoClearWorker.class).a());
	}
}
