/*
 * Applies each emitted picker UI model to the activity: it pushes the album list to the album
 * picker, the selected album to the image picker and the album's name to the title. When an album
 * is selected, it also replaces the activity's album job with a new one. create copies the emitted
 * model into uiState, and invoke then runs invokeSuspend at once. invokeSuspend never suspends, so
 * each emission is handled synchronously and yields Unit. The activity's albumJob field is the
 * shared state: each selection cancels the job left by the previous selection before storing its
 * own.
 */
package ixvelio.app.remove.screen.picker;

import app.model.SnapAlbum;
import app.binding.ImagePickerBinding;

public final class AlbumSelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Holds the emitted model, set by create and read once by invokeSuspend; a fresh instance is
     * built for every emission.
     */
    public Object uiState;

    public final SimpleImagePickerActivity activity;

    public AlbumSelectionCoroutine(SimpleImagePickerActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AlbumSelectionCoroutine albumSelectionCoroutine = new AlbumSelectionCoroutine(this.activity, continuation);
        albumSelectionCoroutine.uiState = obj;
        return albumSelectionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be an ImagePickerUiModel, otherwise this cast throws
        // ClassCastException.
        AlbumSelectionCoroutine albumSelectionCoroutine = (AlbumSelectionCoroutine) create((ImagePickerUiModel) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        albumSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ImagePickerUiModel imagePickerUiModel = (ImagePickerUiModel) this.uiState;
        SimpleImagePickerActivity activity = this.activity;
        AlbumPickerController albumPickerController = activity.albumPickerController;
        // A null controller ends in the uninitialized-property exception at the bottom. The album
        // list is pushed before the image picker controller is even checked, so a missing second
        // controller still leaves the albums set.
        if (albumPickerController != null) {
            albumPickerController.setAlbums(imagePickerUiModel.allAlbums);
            ImagePickerController imagePickerController = activity.imagePickerController;
            if (imagePickerController != null) {
                SnapAlbum snapAlbum = imagePickerUiModel.selectedAlbum;
                imagePickerController.setAlbum(snapAlbum);
                ImagePickerBinding imagePickerBinding = activity.binding;
                // Throws NullPointerException when the activity's binding is null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(imagePickerBinding);
                // With no selected album the title is cleared to an empty string rather than
                // receiving null.
                String str = snapAlbum != null ? snapAlbum.albumName : null;
                if (str == null) {
                    str = "";
                }
                imagePickerBinding.titleView.setText(str);
                // When no album is selected, any album job already running is left untouched.
                if (snapAlbum != null) {
                    // Cancel the running job of the previous album before starting a new one
                    kotlinx.coroutines.Job job = activity.albumJob;
                    if (job != null && job.isActive()) {
                        kotlinx.coroutines.Job job2 = activity.albumJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                    }
                    // repeatOnLifecycle starts LaunchPickupJobCoroutine each time the activity
                    // reaches STARTED and cancels it when the activity drops below STARTED, so
                    // album work runs only in that window; the stored job owns this whole loop.
                    activity.albumJob = kotlinx.coroutines.BuildersKt.launch(fb.d_2.x(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(activity, androidx.lifecycle.Lifecycle.State.STARTED, new LaunchPickupJobCoroutine(activity, snapAlbum, null), continuation));
                }
                return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imagePickerController");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("albumPickerController");
        throw null;
    }
}
