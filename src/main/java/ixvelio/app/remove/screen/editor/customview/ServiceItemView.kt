/*
 * Inflates a fixed item layout into this FrameLayout, looks up its child views and bundles them
 * into a SettingsSwitchBinding, then sets the width of the binding's switchOnOff view from the
 * screen width. Any required child that is absent stops construction with an exception that names
 * the missing resource.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.SnapService
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import ixvelio.app.remove.R
import app.util.BitmapUtils
import app.binding.SettingsSwitchBinding

class ServiceItemView(context: Context) : FrameLayout(context, null){

    lateinit var service: SnapService
    var itemSelected: Boolean = false
    var onItemClick: View.OnClickListener? = null
    var reachLimit: Boolean = false
    @JvmField
    val binding: SettingsSwitchBinding

    init {
        // Inflating against this parent without attaching returns the layout's own root, which is
        // then added by hand and cast to ConstraintLayout below.
        val root = LayoutInflater.from(context).inflate(
            R.layout.editor_service_item_view,
            this,
            false
        )
        addView(root)
        // missingView returns Nothing, so each elvis branch either yields a non-null view or
        // throws with the resource name of the absent id.
        val iconImg: ImageView = ViewBindings.findChildViewById(root, R.id.icon_img) ?: missingView(root, R.id.icon_img)
        val iconLayout: FrameLayout = ViewBindings.findChildViewById(root, R.id.icon_layout) ?: missingView(root, R.id.icon_layout)
        val iconLottie: LottieAnimationView = ViewBindings.findChildViewById(root, R.id.icon_lottie) ?: missingView(root, R.id.icon_lottie)
        val container = root as ConstraintLayout
        val tag: ImageView = ViewBindings.findChildViewById(root, R.id.tag) ?: missingView(root, R.id.tag)
        val title: TextView = ViewBindings.findChildViewById(root, R.id.title) ?: missingView(root, R.id.title)
        // The title view fills two slots of the binding, so both of those fields refer to the same
        // TextView.
        binding = SettingsSwitchBinding(
            iconLayout,
            iconImg,
            title,
            iconLottie,
            container,
            tag,
            title
        )

        // The explicit throw makes a view without layout params fail here rather than later at the
        // width assignment.
        val layoutParams = binding.switchOnOff.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

        // 5.5 items fit across the screen width minus the horizontal margin
        val screenWidth = resources.displayMetrics.widthPixels
        // For example, on a screen 1080 px wide at density 3, 16 dp is 48 px, so 1032 / 5.5 =
        // 187.6, which truncates to a width of 187 px.
        val marginHorizontal = screenWidth - BitmapUtils.dpToPx(16, context)
        val width = (marginHorizontal / 5.5f).toInt()
        layoutParams.width = width
        binding.switchOnOff.layoutParams = layoutParams
    }

    private fun missingView(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

}
