package ixvelio.app.remove.screen.removebg.crop;

/**
 * Callback type for crop actions: a ratio chosen in the ratio list.
 */
public interface CropActionsCallback {
    void onRatioSelected(AspectRatio2 ratio);
}
