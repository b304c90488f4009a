/*
 * Defines the single shared crop-menu entry with id "Ava", its label string and icon, inheriting
 * all behavior.
 */
package ixvelio.app.remove.screen.crop;

import ixvelio.app.remove.R;

public final class AvaCropItem extends CropItem {
    public static final AvaCropItem AVA = new AvaCropItem(R.string.editor_tool_crop_flip_avar, "Ava", R.drawable.ic_ratio_ava);

    public AvaCropItem(int labelRes, String id, int iconRes) {
        super(labelRes, id, iconRes);
    }
}
