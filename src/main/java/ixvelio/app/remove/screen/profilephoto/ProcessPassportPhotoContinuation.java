/*
 * Holds the state of a pending ProfilePhotoViewModel.loadPhotoUri call from the point it suspends
 * until it resumes: the label, the result handed back, and the bitmap and view model kept across
 * the pause.
 */
package ixvelio.app.remove.screen.profilephoto;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessPassportPhotoContinuation extends ContinuationImpl {
    public int label;
    public final ProfilePhotoViewModel ownerViewModel;
    public Bitmap bitmap;
    public Object result;
    public ProfilePhotoViewModel viewModel;

    public ProcessPassportPhotoContinuation(ProfilePhotoViewModel profilePhotoViewModel, Continuation continuation) {
        super(continuation);
        this.ownerViewModel = profilePhotoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resumes loadPhotoUri with the delivered result
        this.result = obj;
        // Sets only the sign bit of label and leaves its lower bits as they were, before
        // re-entering loadPhotoUri.
        this.label |= Integer.MIN_VALUE;
        return ProfilePhotoViewModel.loadPhotoUri(this.ownerViewModel, null, this);
    }
}
