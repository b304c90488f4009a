/*
 * Measures the preview card so that when the offered width or height is odd, it shrinks to the
 * nearest even width whose aspect-ratio height is also even. It then hands both sizes to CardView
 * as upper limits.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import ixvelio.app.remove.melvovan.data.template.AspectRatio

class EditorPreviewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs){

    /**
     * This must be set before any measure pass that receives an odd width or height, because only
     * that branch reads it and an unset lateinit throws.
     */
    lateinit var aspectRatio: AspectRatio

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Look for the nearest even width (up to 100px smaller) whose height is even too
        if (width%2!=0 || height%2!=0){
            // Example at 16:9 with 1081 wide: 1080 gives 607 (odd) and is skipped; 1078 gives 606,
            // so the result is 1078x606. If no pair is found within 100px, the odd sizes pass
            // through unchanged.
            for (i in width-1 downTo width-100){
                if (i%2==0){
                    val h = (i*aspectRatio.height/aspectRatio.width).toInt()
                    if (h%2==0){
                        width = i
                        height = h
                        break
                    }
                }
            }
        }
        // AT_MOST lets CardView settle on a size smaller than these limits.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
    }
}
