/*
 * Defines the single shared crop-menu entry with id "Rotate", its label string and icon,
 * inheriting all behavior.
 */
package ixvelio.app.remove.screen.crop;

import ixvelio.app.remove.R;

public final class RotateCropItem extends CropItem {
    public static final RotateCropItem ROTATE = new RotateCropItem(R.string.editor_tool_crop_rotate, "Rotate", R.drawable.ic_ratio_rotate);

    public RotateCropItem(int labelRes, String id, int iconRes) {
        super(labelRes, id, iconRes);
    }
}
