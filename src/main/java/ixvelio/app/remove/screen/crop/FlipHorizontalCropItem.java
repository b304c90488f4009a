/*
 * Defines the shared crop-menu entry with id "Flip", its horizontal-flip label string and icon,
 * inheriting all behavior from CropItem.
 */
package ixvelio.app.remove.screen.crop;

import ixvelio.app.remove.R;

public final class FlipHorizontalCropItem extends CropItem {
    public static final FlipHorizontalCropItem FLIP_HORIZONTAL = new FlipHorizontalCropItem(R.string.editor_tool_crop_flip_horizontal, "Flip", R.drawable.ic_ratio_flip_horizontal);

    public FlipHorizontalCropItem(int labelRes, String id, int iconRes) {
        super(labelRes, id, iconRes);
    }
}
