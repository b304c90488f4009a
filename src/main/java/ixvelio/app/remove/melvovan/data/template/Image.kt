/*
 * Refers to a template image with its width and height. It builds either a full download URL or a
 * resized URL through TemplateUrls.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcel
import android.os.Parcelable

import remote.TemplateUrls

import com.google.gson.annotations.SerializedName

import utils.isFullPath

data class Image(
    @SerializedName("path")
    val path: String?,
    @SerializedName("type")
    val type: String? = "bitmap",
    @SerializedName("width")
    val width: Float,
    @SerializedName("height")
    val height: Float,
) : Parcelable {

    /**
     * Returns null for a null or blank path and returns full paths unchanged. Any other path gets
     * baseUrl in front. For example, "a.png" becomes baseUrl + "templates/a.png".
     */
    fun getOriginPath(): String? {
        val path = path
        if (path == null || path.isBlank()) {
            return null
        }
        if (path.isFullPath()) {
            return path
        }
        // Relative paths are resolved against the template base URL, under "templates/"
        return if (path.startsWith("templates", false)) {
            TemplateUrls.baseUrl + path
        } else {
            TemplateUrls.baseUrl + "templates/" + path
        }
    }

    /**
     * The height keeps the aspect ratio. With width 1000, height 500 and maxWidth 400, the height
     * is 400 / 1000 * 500 = 200. By default maxWidth is the full width.
     */
    fun getOptimizePath(maxWidth: Int = width.toInt()): String? =
        TemplateUrls.getTemplateOptimize(maxWidth, (maxWidth / width * height).toInt(), path)

    /**
     * Integer division truncates, so a width of 999 gives a maxWidth of 499.
     */
    fun getOptimizeHomePreviewPath(): String? = getOptimizePath(maxWidth = width.toInt() / 2)

    /**
     * Type is read exactly as it was written, so a null type stays null and does not fall back to
     * the "bitmap" default.
     */
    private constructor(parcel: Parcel) : this(
        path = parcel.readString(),
        type = parcel.readString(),
        width = parcel.readFloat(),
        height = parcel.readFloat(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(type)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image = Image(parcel)

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
