/*
 * Applies a ratio picked in the ratio list to the fragment's crop view. A FixedRatio locks the
 * frame to its x:y pair, FREE unlocks it, and any other ratio, which among the listed choices is
 * ORIGINAL, resets the frame and locks it to the whole image's width and height.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.graphics.Rect;

import com.canhub.cropper.CropImageView;

public final class CropFragmentKeeper implements CropActionsCallback {
    public final CropImageFragment fragment;

    public CropFragmentKeeper(CropImageFragment mThis) {
        this.fragment = mThis;
    }

    /** Sets the crop frame to the ratio, as the photo editor's crop does for its ratios. */
    @Override
    public final void onRatioSelected(AspectRatio2 ratio) {
        CropImageView cropImageView = (CropImageView) fragment.binding.cropImageView;
        if (ratio instanceof FixedRatio) {
            cropImageView.setAspectRatio(((FixedRatio) ratio).aspectRatioX, ((FixedRatio) ratio).aspectRatioY);
        } else if (ratio == PresetRatio.FREE) {
            cropImageView.setFixedAspectRatio(false);
        } else {
            cropImageView.resetCropRect();
            Rect whole = cropImageView.getWholeImageRect();
            // When the whole-image rectangle is null the frame is only reset and no ratio is
            // locked.
            if (whole != null) {
                cropImageView.setAspectRatio(whole.width(), whole.height());
            }
        }
    }
}
