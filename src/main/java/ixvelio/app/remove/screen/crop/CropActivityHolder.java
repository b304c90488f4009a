package ixvelio.app.remove.screen.crop;

/**
 * Holds the {@link CropActivity} behind the {@link CropActivityHost} interface.
 */
public final class CropActivityHolder implements CropActivityHost {
    public final CropActivity activity;

    /**
     * The activity is kept as given; this holder adds no null check.
     */
    public CropActivityHolder(CropActivity activity) {
        this.activity = activity;
    }
}
