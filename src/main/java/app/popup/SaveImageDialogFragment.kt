package app.popup

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.editor.preview.PreviewActionHandler
import ixvelio.app.remove.R

/**
 * "Image saved" popup: shows the saved image and where it went, and offers share, a new image and
 * going home. Tapping the image previews it. The callbacks are set by the activity right after
 * show(); the view is built later and reads them then. onSaved(tool) continues with the saved
 * image in another tool (sourceTypes are the tags of the tool that saved it).
 */
class SaveImageDialogFragment : DialogFragment() {
    @JvmField var savedUri: Uri? = null
    @JvmField var savedPath: String? = null
    @JvmField var sourceTypes: List<String> = emptyList()
    @JvmField var onSaved: ((Any?) -> Any?)? = null
    @JvmField var onAddNew: (() -> Unit)? = null
    @JvmField var onEdit: (() -> Any)? = null
    @JvmField var onGoHome: (() -> Unit)? = null
    @JvmField var onPreview: PreviewActionHandler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        content.setPadding(padding, padding, padding, padding)
        val image = ImageView(context)
        image.adjustViewBounds = true
        image.maxHeight = (240 * resources.displayMetrics.density).toInt()
        savedUri?.let { image.setImageURI(it) }
        image.setOnClickListener { onPreview?.invoke(savedUri) }
        content.addView(image)
        val path = TextView(context)
        path.text = savedPath.orEmpty()
        content.addView(path)
        content.addView(button(R.string.popup_saved_image_btn_share) { onEdit?.invoke() })
        content.addView(button(R.string.popup_saved_image_btn_new_image) { dismissAllowingStateLoss(); onAddNew?.invoke() })
        content.addView(button(R.string.popup_saved_image_btn_home) { dismissAllowingStateLoss(); onGoHome?.invoke() })
        return AlertDialog.Builder(context)
            .setTitle(R.string.popup_saved_image_title)
            .setView(content)
            .create()
    }

    private fun button(textRes: Int, onClick: () -> Unit): Button {
        val button = Button(requireContext())
        button.setText(textRes)
        button.setOnClickListener { onClick() }
        return button
    }
}
