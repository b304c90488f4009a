package ixvelio.app.remove.screen.removebg.crop;

/**
 * Holds a reference to the crop fragment for the crop action callback.
 */
public final class CropFragmentKeeper implements CropActionsCallback {
    public final CropImageFragment fragment;

    public CropFragmentKeeper(CropImageFragment mThis) {
        this.fragment = mThis;
    }
}
