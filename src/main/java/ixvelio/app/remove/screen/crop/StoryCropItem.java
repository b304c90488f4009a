/*
 * Defines the single shared crop-menu entry with id "Story", its label string and icon, inheriting
 * all behavior.
 */
package ixvelio.app.remove.screen.crop;

import ixvelio.app.remove.R;

public final class StoryCropItem extends CropItem {
    public static final StoryCropItem STORY = new StoryCropItem(R.string.editor_tool_crop_flip_story, "Story", R.drawable.ic_ratio_story);

    public StoryCropItem(int labelRes, String id, int iconRes) {
        super(labelRes, id, iconRes);
    }
}
