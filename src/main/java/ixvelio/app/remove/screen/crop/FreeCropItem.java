/*
 * Defines the shared crop-menu entry with id "Free", its label string and free-ratio icon,
 * inheriting all behavior.
 */
package ixvelio.app.remove.screen.crop;

import ixvelio.app.remove.R;

public final class FreeCropItem extends CropItem {
    public static final FreeCropItem FREE = new FreeCropItem(R.string.editor_tool_crop_free, "Free", R.drawable.ic_ratio_free_normal);

    public FreeCropItem(int labelRes, String id, int iconRes) {
        super(labelRes, id, iconRes);
    }
}
