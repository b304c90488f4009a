package ixvelio.app.remove.screen.removebg.crop;

/**
 * Callback type for crop actions; it declares no methods.
 */
public interface CropActionsCallback {
}
