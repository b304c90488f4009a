/*
 * Looks up the snack message's card, icon, message and close views and packs them into a
 * TextColorItemBinding; a missing icon, message or close throws NullPointerException naming its
 * id.
 */
package viewbinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.binding.TextColorItemBinding
import ixvelio.app.remove.R

/**
 * Binds res/layout/snack_message_view.xml in the slots SnackView reads: root is the icon,
 * imageView the message, buttonFirst the close button and buttonSecond the card.
 */
object SnackMessageViewBinding {
    @JvmStatic
    fun bind(view: View): TextColorItemBinding {
        // findViewById also matches view itself; when nothing carries snack_card, view is taken as
        // the card, so a root that is not a CardView then throws ClassCastException.
        val card = view.findViewById<CardView>(R.id.snack_card) ?: view as CardView
        val icon = view.findViewById<AppCompatImageView>(R.id.snack_icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.snack_icon))
        val message = view.findViewById<TextView>(R.id.snack_message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.snack_message))
        val close = view.findViewById<AppCompatImageButton>(R.id.snack_close)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.snack_close))
        // view itself also goes in after the card, so the binding keeps the root even when the
        // card is a child.
        return TextColorItemBinding(icon, message, close, card, view, 0)
    }
}
