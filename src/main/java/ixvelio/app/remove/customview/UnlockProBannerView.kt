/*
 * Inflates the banner layout into itself, looks up six children by id, and wraps them in a
 * SettingsSwitchBinding. If any lookup fails it throws a NullPointerException that names the first
 * missing id. setDiscount then switches the banner between two of those views based on the
 * discount.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import ixvelio.app.remove.R
import app.binding.SettingsSwitchBinding

class UnlockProBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val binding: SettingsSwitchBinding

    /**
     * Inflation with this as root must come first, since every lookup below searches this view's
     * children.
     */
    init {
        (LayoutInflater.from(context).inflate(R.layout.view_unlock_pro_banner, this))
        val bottomView = ViewBindings.findChildViewById(this, R.id.bottom_view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.bottom_view))
        val ivIcon = ViewBindings.findChildViewById(this, R.id.ivIcon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ivIcon))
        val ivUnlockProBanner = ViewBindings.findChildViewById(this, R.id.ivUnlockProBanner) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ivUnlockProBanner))
        val tvBody = ViewBindings.findChildViewById(this, R.id.tvBody) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvBody))
        val tvSale = ViewBindings.findChildViewById(this, R.id.tvSale) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvSale))
        val tvTitle = ViewBindings.findChildViewById(this, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvTitle))
        // The binding constructor takes the views by position, so this argument order decides
        // which field holds which view.
        binding = SettingsSwitchBinding(this, bottomView, ivIcon, ivUnlockProBanner, tvBody, tvSale, tvTitle)
    }

    fun setDiscount(discount: Int) {
        val tvSale = binding.doneButton as TextView
        // A discount of 30 shows doneButton and hides switchOnOff, 0 does the reverse, and a
        // negative value hides both.
        tvSale.isVisible = discount > 0
        // The text is set even while the view is hidden, formatting discount into the string
        // resource.
        tvSale.text = tvSale.resources.getString(R.string.premium_plan_badge_sale_up_to, discount)

        val tvBody = binding.switchOnOff
        tvBody.isVisible = discount == 0
    }
}
