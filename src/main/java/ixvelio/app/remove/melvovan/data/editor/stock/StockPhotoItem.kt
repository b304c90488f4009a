package ixvelio.app.remove.melvovan.data.editor.stock

import android.os.Parcel
import android.os.Parcelable
import ls.ParcelCreatorDispatcher
import com.google.gson.annotations.SerializedName

/**
 * One photo of a stock photo search. Only id and the size are always present.
 */
data class StockPhotoItem(
        @SerializedName("id") val id: String,
        @SerializedName("slug") val slug: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("color") val color: String?,
        @SerializedName("blur_hash") val blurHash: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("alt_description") val altDescription: String?,
        @SerializedName("urls") val urls: Urls?,
        @SerializedName("likes") val likes: Int?,
        @SerializedName("liked_by_user") val likedByUser: Boolean?,
        @SerializedName("user") val user: User?
) : Parcelable {
    /**
     * Null when the urls or the regular size is missing, as for a collection's cover.
     */
    val previewUrl: String?
        get() = urls?.regular

    override fun describeContents(): Int = 0

    // Written in the order ParcelCreatorDispatcher (type 10) reads; a nullable object or number
    // is preceded by 1 when present and 0 when null.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(slug)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(color)
        out.writeString(blurHash)
        out.writeString(description)
        out.writeString(altDescription)
        if (urls == null) out.writeInt(0) else { out.writeInt(1); urls.writeToParcel(out, flags) }
        if (likes == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(likes) }
        if (likedByUser == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (likedByUser) 1 else 0) }
        if (user == null) out.writeInt(0) else { out.writeInt(1); user.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<StockPhotoItem> = ParcelCreatorDispatcher(10) as Parcelable.Creator<StockPhotoItem>
    }
}
