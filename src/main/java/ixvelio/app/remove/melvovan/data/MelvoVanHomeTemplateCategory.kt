/*
 * Describes one home screen template category read from JSON, with derived values for the grid
 * column count, a dimension picked from its templates, and a display title. The title first tries
 * a string resource named by titleIdName, and only then falls back to the plain title or a name
 * built from section. writeToParcel flattens the fields, including each Template through its own
 * writeToParcel, in an order the CREATOR must follow.
 */
package ixvelio.app.remove.melvovan.data

import android.os.Parcel
import android.os.Parcelable
import http2.AppContextProvider
import com.google.gson.annotations.SerializedName
import ls.ParcelCreatorDispatcher
import app.ui.util.getStringByName
import ixvelio.app.remove.melvovan.data.template.Template
import templates.dimension
import templates.height
import java.util.Locale

data class MelvoVanHomeTemplateCategory(
    @SerializedName("section")
    val section: String? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("title_resource_id")
    val titleIdName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("templates")
    val items: List<Template>?,
    @SerializedName("badge")
    val badge: String? = null,
    @SerializedName("grid_col")
    val col: Float? = null
) : Parcelable {
    val gridCol: String?
        get() = col?.toString()

    /**
     * Takes the dimension of the template with the smallest height; null or empty items give
     * "3.5".
     */
    val maxDimension: String
        get() = items?.minByOrNull { it.height }?.dimension ?: "3.5"

    val titleName: String?
        get() {
            val titleIdName = this.titleIdName
            val context = AppContextProvider.getAppContext()
            val titleResource = context.getStringByName(titleIdName)
            if (titleResource != null) {
                return titleResource
            }

            // Without a title, build one from the section key
            return title ?: (section ?: "")
                .split("_")
                .filter {
                    // Words equal to "template" or "title", in any case, are dropped and the rest
                    // are capitalized, so section popular_template_title gives "Popular". The
                    // elvis binds looser than the call chain, so a non-null title is returned
                    // untouched.
                    it.lowercase() !in listOf(
                        "template",
                        "title"
                    )
                }
                .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.ROOT) } }
        }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(section)
            writeString(id)
            writeString(titleIdName)
            writeString(title)

            // Items carry a presence flag, then the count, then each template, so the reader knows
            // how many to rebuild.
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                for (i in items) {
                    i.writeToParcel(out, flags)
                }
            }

            writeString(badge)

            if (col == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(col)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelvoVanHomeTemplateCategory> = ParcelCreatorDispatcher(6) as Parcelable.Creator<MelvoVanHomeTemplateCategory>
    }
}
