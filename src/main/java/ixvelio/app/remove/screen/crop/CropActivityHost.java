/*
 * An empty interface implemented by CropActivityHolder, so the crop activity can be passed around
 * under this type.
 */
package ixvelio.app.remove.screen.crop;

public interface CropActivityHost {
}
