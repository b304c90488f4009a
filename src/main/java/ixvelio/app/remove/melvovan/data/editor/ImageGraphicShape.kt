/*
 * A graphic shape that Gson reads from JSON and that Android can pass between components as a
 * Parcelable. It derives three path forms from the stored path: its last segment, a size-fitted
 * variant for a target box, and a quarter-size thumbnail. writeToParcel and CREATOR are written by
 * hand, so they must keep the same field order, including the two-int encoding of the nullable
 * requiredPro flag.
 */
package ixvelio.app.remove.melvovan.data.editor

import android.os.Parcel
import android.os.Parcelable
import graphic.GraphicShape
import app.ui.util.fitSize as sizeForRatio
import com.google.gson.annotations.SerializedName
import thumbnail.ThumbnailUtils
import util.isRemotePath
import kotlin.math.min

data class ImageGraphicShape(
    @SerializedName("category") override val category: String?,
    @SerializedName("height") val height: Int,
    @SerializedName("id") val id: String?,
    @SerializedName("width") val width: Int,
    @SerializedName("sub_category") val subCategory: String?,
    @SerializedName("required_pro") val requiredPro: Boolean?,
    @SerializedName("path") private val path: String,
    @SerializedName("name") val name: String?,
) : GraphicShape, Parcelable {

    /**
     * split always yields at least one element, so this is the text after the last slash, or the
     * whole path if there is none.
     */
    val lastPath: String get() {
        return path.split("/").lastOrNull().orEmpty()
    }

    fun getResizePath(aspectWidth: Int, aspectHeight: Int): String {
        // A resized variant is only requested when the image is at least as large as the target
        if (aspectWidth <= this.width && aspectHeight <= this.height) {
            // The image's own width-to-height ratio and the target box go to sizeForRatio, and the
            // size it returns decides which thumbnail is requested.
            val size = sizeForRatio(this.width.toFloat() / this.height, aspectWidth, aspectHeight)
            return ThumbnailUtils.thumbnailPath(size.width, size.height, this.path).orEmpty()
        }
        // When the target is larger than the image, the original is used instead: a remote path
        // unchanged, a local one with the thumbnail prefix, and a blank one as an empty string.
        val path = if (this.path.isNullOrBlank()) {
            null
        } else if (this.path.isRemotePath()) {
            this.path
        } else {
            "${ThumbnailUtils.PATH_PREFIX}${this.path}"
        }
        return path.orEmpty()
    }

    val thumbnailPath: String
        get() {
            // Each side is a quarter of the original, capped at 600, so 2000x800 gives 500x200 and
            // 4000x4000 gives 600x600.
            val tw = min(600, width / 4)
            val th = min(600, height / 4)
            return ThumbnailUtils.thumbnailPath(tw, th, path).orEmpty()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        with(parcel) {
            writeString(category)
            writeInt(height)
            writeString(id)
            writeInt(width)
            writeString(subCategory)
            // Nullable boolean: presence flag followed by the value
            if (requiredPro == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (requiredPro) 1 else 0)
            }
            writeString(path)
            writeString(name)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ImageGraphicShape> = object : Parcelable.Creator<ImageGraphicShape> {
            override fun createFromParcel(parcel: Parcel): ImageGraphicShape {
                // Reads fields in the same order writeToParcel writes them, and reads the presence
                // flag before the requiredPro value; path is asserted non-null because the
                // constructor requires it.
                return ImageGraphicShape(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ImageGraphicShape?> {
                return arrayOfNulls(size)
            }
        }
    }
}
