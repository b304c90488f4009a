/*
 * Defines the single shared crop-menu entry with id "Post", its label string and icon, inheriting
 * all behavior.
 */
package ixvelio.app.remove.screen.crop;

import ixvelio.app.remove.R;

public final class PostCropItem extends CropItem {
    public static final PostCropItem POST = new PostCropItem(R.string.editor_tool_crop_flip_post, "Post", R.drawable.ic_ratio_post);

    public PostCropItem(int labelRes, String id, int iconRes) {
        super(labelRes, id, iconRes);
    }
}
