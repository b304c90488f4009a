/*
 * Inflates or binds the photo access sheet and exposes its root and two option texts, failing with
 * a NullPointerException that names the missing id.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ixvelio.app.remove.R

/** Binds res/layout/bottom_sheet_video_update_permission.xml: the two options of the photo access sheet. */
class UpdatePermissionBinding(
    val root: LinearLayout,
    val selectMorePhoto: TextView,
    val updatePermission: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UpdatePermissionBinding {
            // Inflated with attachToRoot false so the result is the sheet's own root; attaching
            // happens by hand next, and with a null parent attachToParent has no effect.
            val view = inflater.inflate(R.layout.bottom_sheet_video_update_permission, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): UpdatePermissionBinding {
            val selectMorePhoto = view.findViewById<TextView>(R.id.select_more_photo)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.select_more_photo))
            val updatePermission = view.findViewById<TextView>(R.id.update_permission)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.update_permission))
            // The root must be a LinearLayout or this cast throws ClassCastException, after both
            // options were found.
            return UpdatePermissionBinding(view as LinearLayout, selectMorePhoto, updatePermission)
        }
    }
}
