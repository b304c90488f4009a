/*
 * A FrameLayout that inflates a row holding an icon, a title and a dot, and wraps the three
 * children in a binding. It then styles the icon and the label from the LayerActionItemView
 * attributes in the view's XML. Construction fails with NullPointerException if any of the three
 * children is missing. imageView and textView read back through the binding. setViewDotVisible
 * switches the binding root between VISIBLE and INVISIBLE, and INVISIBLE keeps the root's space in
 * the layout.
 */
package ixvelio.app.remove.melvovan.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import ixvelio.app.remove.R
import app.binding.TextColorItemBinding

class LayerActionItemView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    private val binding: TextColorItemBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_layer_action_item, this, false)

        // attachToRoot is false, so inflate returns the layout's own root rather than this
        // FrameLayout, and the cast below depends on that.
        addView(view)

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val layout = view as LinearLayout

        binding = TextColorItemBinding(
            layout,
            layout,
            ViewBindings.findChildViewById(view, R.id.icon) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.icon)
                ),
            ViewBindings.findChildViewById(view, R.id.title) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
                ),
            ViewBindings.findChildViewById(view, R.id.view_dot)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.view_dot)
                ),
        )

        // These params replace the ones taken from inflation, so the row fills the whole frame.
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layout.layoutParams = lp

        // With defStyleAttr and defStyleRes both 0, values come only from attrs and the current
        // theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LayerActionItemView,
            0,
            0
        )

        try {
            // icon.
            val imageId = typedArray.getResourceId(
                2,
                0
            )

            imageView.setImageResource(imageId)

            // label.
            val textRes = typedArray.getString(3)
            // getString gives null when the attribute is absent.
            textView.text = textRes

            // label size in pixels.
            val textSize = typedArray.getDimension(
                0,
                0f
            )

            // The default of 0 leaves the inherited text size in place unless a positive dimension
            // was given.
            if (textSize > 0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // label color, falling back to a color resource.
            val textColor = typedArray.getColor(
                1,
                0
            )
            // A resolved color packs alpha in the top byte, so any opaque color reads as negative
            // as an Int; any nonzero color is applied directly, otherwise the resource lookup
            // below is tried.
            if (textColor != 0) {
                textView.setTextColor(textColor)
            } else {
                // The same index is read again as a resource reference, and 0 means nothing was
                // set.
                val textColorId = typedArray.getResourceId(
                    1,
                    0
                )
                if (textColorId > 0) {
                    val color = ContextCompat.getColor(context, textColorId)
                    textView.setTextColor(color)
                }
            }
        } finally {
            // recycle sits in finally, so the TypedArray is returned even if one of the setters
            // throws.
            typedArray.recycle()
        }
    }

    val imageView: ImageView
        get() = binding.imageView as ImageView

    val textView: TextView
        get() = binding.extraView as TextView

    fun setViewDotVisible(isVisible: Boolean) {
        binding.root.visibility = when {
            isVisible -> {
                View.VISIBLE
            }
            else -> {
                View.INVISIBLE
            }
        }
    }
}
