/*
 * Applies each ImagePickerUiModel to VideoPickerActivity. It pushes allAlbums to the album
 * controller, the selected album to the picker controller, and the album's name to albumNameView.
 * When an album is selected, it cancels the presenter job if that job is still active. It then
 * launches CollectOnStartedCoroutine in the scope returned by fb.d_2.x for the activity, so only
 * one album collection runs at a time.
 */
package ixvelio.app.remove.screen.video.picker;

import android.widget.TextView;

import app.model.SnapAlbum;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import ixvelio.app.remove.screen.picker.ImagePickerUiModel;

import kotlinx.coroutines.Job;

public final class AlbumsStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The model for this run, stored by create and cast back in invokeSuspend.
     */
    public Object state;
    public final VideoPickerActivity this$0;

    public AlbumsStateLambda(VideoPickerActivity videoPickerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = videoPickerActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AlbumsStateLambda albumsStateLambda = new AlbumsStateLambda(this.this$0, continuation);
        albumsStateLambda.state = obj;
        return albumsStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AlbumsStateLambda) create((ImagePickerUiModel) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ImagePickerUiModel imagePickerUiModel = (ImagePickerUiModel) this.state;
        int i = VideoPickerActivity.DEFAULT_STATE;
        VideoPickerActivity videoPickerActivity = this.this$0;
        videoPickerActivity.getAlbumController().setAlbums(imagePickerUiModel.allAlbums);
        VideoPickerController pickerController = videoPickerActivity.getPickerController();
        SnapAlbum selectedAlbum = imagePickerUiModel.selectedAlbum;
        // Called even when no album is selected, in which case null is passed.
        pickerController.setAlbum(selectedAlbum);
        TextView textView = videoPickerActivity.getBinding().albumNameView;
        String str = null;
        if (selectedAlbum != null) {
            str = selectedAlbum.albumName;
        }
        // Falls back to an empty string when no album is selected or its albumName is null, so the
        // label is cleared rather than left with the previous album's name.
        if (str == null) {
            str = "";
        }
        textView.setText(str);
        // With no selected album nothing is launched, and any running presenter job is left going.
        if (selectedAlbum != null) {
            Job job = videoPickerActivity.presenter;
            // Only an active job is cancelled; a finished or cancelled one is left as is.
            if (job != null && job.isActive()) {
                Job job2 = videoPickerActivity.presenter;
                if (job2 != null) {
                    job2.cancel(null);
                }
            }
            BuildersKt.launch(fb.d_2.x(videoPickerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectOnStartedCoroutine(videoPickerActivity, selectedAlbum, null));
        }
        return Unit.INSTANCE;
    }
}
