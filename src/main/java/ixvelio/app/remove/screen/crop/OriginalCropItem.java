/*
 * Defines the shared "Original" crop entry, with its label and icon, which CropViewModel selects
 * in its initial state.
 */
package ixvelio.app.remove.screen.crop;

import ixvelio.app.remove.R;

public final class OriginalCropItem extends CropItem {
    public static final OriginalCropItem ORIGINAL = new OriginalCropItem(R.string.editor_tool_crop_origin, "Original", R.drawable.ic_ratio_original);

    public OriginalCropItem(int labelRes, String id, int iconRes) {
        super(labelRes, id, iconRes);
    }
}
