package ixvelio.app.remove.melvovan.data.editor.stock

import android.os.Parcel
import android.os.Parcelable
import ls.ParcelCreatorDispatcher
import com.google.gson.annotations.SerializedName

/**
 * Links to one stock photo in its sizes. Every link may be absent; the six strings are written in
 * declaration order, the order the reader expects.
 */
data class Urls(
        @SerializedName("raw") val raw: String?,
        @SerializedName("full") val full: String?,
        @SerializedName("regular") val regular: String?,
        @SerializedName("small") val small: String?,
        @SerializedName("thumb") val thumb: String?,
        @SerializedName("small_s3") val smallS3: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(raw)
        out.writeString(full)
        out.writeString(regular)
        out.writeString(small)
        out.writeString(thumb)
        out.writeString(smallS3)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Urls> = ParcelCreatorDispatcher(11) as Parcelable.Creator<Urls>
    }
}
