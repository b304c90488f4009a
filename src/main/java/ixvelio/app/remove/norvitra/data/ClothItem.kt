/*
 * Gson-mapped, parcelable pair of a thumbnail URL and a path, both nullable, with a shared
 * all-null instance.
 */
package ixvelio.app.remove.norvitra.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClothItem(
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("path")
    val path: String?,
) : Parcelable {

    companion object {
        /**
         * Shared instance with both fields null, which data-class equality lets callers compare
         * against.
         */
        val EMPTY =
            ClothItem(
                thumbnailUrl = null,
                path = null
            )
    }
}
