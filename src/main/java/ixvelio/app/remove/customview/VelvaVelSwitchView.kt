/*
 * Inflates the switch layout into itself, binds four children found by id, and applies its own
 * background. A missing child makes it throw a NullPointerException that names the id. Clicks and
 * the checked state are then routed to binding.switchOnOff.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.SuperEraseSwitchViewBinding

class VelvaVelSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val binding: SuperEraseSwitchViewBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.super_erase_switch_view, this)

        val icon = ViewBindings.findChildViewById(this, R.id.super_erase_icon_diamond) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.super_erase_icon_diamond))
        val switch = ViewBindings.findChildViewById(this, R.id.super_erase_switch) as SwitchCompat?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.super_erase_switch))
        val tagNew = ViewBindings.findChildViewById(this, R.id.super_erase_tag_new) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.super_erase_tag_new))
        val title = ViewBindings.findChildViewById(this, R.id.super_erase_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.super_erase_title))

        binding = SuperEraseSwitchViewBinding(this, icon, switch, tagNew, title)

        // Set after the superclass constructor has applied attrs, so this replaces any background
        // given in XML.
        setBackgroundResource(R.drawable.bg_super_erase_layout)
    }

    fun setOnSwitchClickListener(onClickListener: View.OnClickListener) {
        // The listener goes on switchOnOff, and a click anywhere on this view is forwarded to it
        // with performClick, so one listener serves both. Setting the click listener also makes
        // this view clickable.
        binding.switchOnOff.setOnClickListener(onClickListener)
        setOnClickListener { binding.switchOnOff.performClick() }
    }

    fun setVelvaVelChecked(isChecked: Boolean) {
        // Unlike a tap on this view, this path does not go through performClick.
        binding.switchOnOff.setChecked(isChecked)
    }
}
