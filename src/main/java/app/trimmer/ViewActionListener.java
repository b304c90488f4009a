/*
 * Routes player callbacks to one of two views, chosen by kind: 0 means the target is a
 * BeforeAfterVideoSlider, and any other value means a VideoTrimmerView. Each callback casts the
 * target to match. A progress of zero marks the volume icon selected, a selection change updates
 * the play icon and starts or stops playback, and state changes react only to states 3 and 4.
 */
package app.trimmer;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.dispatch.LayerEditorViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView;

import kotlinx.coroutines.Job;

import app.ui.util.UtilsKt;

public final class ViewActionListener implements LayerEditorViewModel {
    /**
     * kind is fixed at construction and must match the target's class, or the casts in every
     * callback throw ClassCastException.
     */
    public final int kind;
    public final ViewGroup target;

    public ViewActionListener(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.target = viewGroup;
    }

    @Override // app.dispatch.LayerEditorViewModel
    public void onProgressChanged(float value) {
        int kind = this.kind;
        boolean selected = false;
        ViewGroup viewGroup = this.target;
        switch (kind) {
            case 0:
                BeforeAfterVideoSlider slider = (BeforeAfterVideoSlider) viewGroup;
                ImageView imageTrack = (ImageView) slider.binding.icVolume;
                // Only exactly 0.0 selects the icon; any nonzero value, however small, clears it.
                if (value == 0.0f) {
                    selected = true;
                }
                imageTrack.setSelected(selected);
                return;
            default:
                VideoTrimmerView view = (VideoTrimmerView) viewGroup;
                ImageView volumeIcon = view.binding.icVolume;
                if (value == 0.0f) {
                    selected = true;
                }
                volumeIcon.setSelected(selected);
                return;
        }
    }

    @Override // app.dispatch.LayerEditorViewModel
    public void onSelectedChanged(boolean selected) {
        int kind = this.kind;
        ViewGroup viewGroup = this.target;
        switch (kind) {
            case 0:
                BeforeAfterVideoSlider slider = (BeforeAfterVideoSlider) viewGroup;
                ((ImageView) slider.binding.icPlayPause).setSelected(selected);
                // The icon is updated before playback is toggled, so both reflect the same
                // selected value.
                BeforeAfterVideoSlider.togglePlayback(slider, selected);
                return;
            default:
                VideoTrimmerView view = (VideoTrimmerView) viewGroup;
                view.binding.iconVideoPlay.setSelected(selected);
                if (selected) {
                    // Selecting launches a TrimmerPositionPoller in the view's scope and stores
                    // its Job, which deselecting later cancels.
                    view.setProgressJob(BuildersKt.launch(UtilsKt.getViewScope(view), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrimmerPositionPoller(view, null)));
                    return;
                }
                // A null job means nothing was launched, so there is nothing to cancel.
                Job job = view.getProgressJob();
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
        }
    }

    @Override // app.dispatch.LayerEditorViewModel
    public void onStateChanged(int state) {
        int kind = this.kind;
        ViewGroup viewGroup = this.target;
        switch (kind) {
            case 0:
                // State 3 acts only while loaded is true; state 4 resets the players, and any
                // other state is ignored.
                if (state != 3 || !((BeforeAfterVideoSlider) viewGroup).loaded) {
                    if (state == 4) {
                        BeforeAfterVideoSlider.resetPlayers((BeforeAfterVideoSlider) viewGroup);
                        return;
                    }
                    return;
                }
                BeforeAfterVideoSlider slider = (BeforeAfterVideoSlider) viewGroup;
                // The flag is cleared before onVideoReady, so a later state 3 does nothing until
                // loaded is set again.
                slider.loaded = false;
                BeforeAfterVideoSlider.onVideoReady(slider);
                return;
            default:
                // State 3 calls onPlaybackUpdate only while the view is scrubbing, state 4
                // restarts from the start, and other states are ignored.
                if (state != 3 || !((VideoTrimmerView) viewGroup).isScrubbing()) {
                    if (state == 4) {
                        VideoTrimmerView.restartFromStart((VideoTrimmerView) viewGroup);
                        return;
                    }
                    return;
                }
                VideoTrimmerView.onPlaybackUpdate((VideoTrimmerView) viewGroup);
                return;
        }
    }
}
