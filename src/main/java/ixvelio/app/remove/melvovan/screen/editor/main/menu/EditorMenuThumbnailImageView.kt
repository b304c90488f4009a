/*
 * Thumbnail image for editor menus, clipped to 8dp rounded corners over a transparent-circle
 * background, with a gray rounded stroke drawn on top as the foreground.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import dimens.dpToPx
import o3.h_2
import ixvelio.app.remove.R

class EditorMenuThumbnailImageView : ShapeableImageView {
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        setBackgroundResource(R.drawable.ic_transparent_circle)
        // The shape model takes pixels, so the 8dp radius is converted first.
        shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCornerSizes(8.0f.dpToPx()).build()

        foreground = h_2.getDrawable(context, R.drawable.bg_stroke_gray_corner_8dp)
    }
}
