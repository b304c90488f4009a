package app.media.bundle;


import app.popup.SaveFinishDialog;


/**
 * One class carries many unrelated callbacks. The int given to the constructor picks the branch
 * each method takes, so an instance must be built with the mode that matches the method it will be
 * called through.
 */
public final class BundleDispatcher implements com.airbnb.epoxy.f0_2 {

    // Selects which of the merged callbacks this instance performs
    public final int mode;

    public BundleDispatcher(int i5) {
        this.mode = i5;
    }

    /**
     * Ignores all three arguments and returns the mode.
     */
    @Override
    public final int c(int i5, int i6, int i7) {
        int defaultIndex = SaveFinishDialog.DEFAULT_INDEX;
        return this.mode;
    }
}
