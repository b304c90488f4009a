/*
 * Holds a stock photo author's name for Gson parsing and for passing in a Parcel, where
 * ParcelCreatorDispatcher kind 12 rebuilds it.
 */
package ixvelio.app.remove.melvovan.data.editor.stock

import android.os.Parcel
import android.os.Parcelable
import ls.ParcelCreatorDispatcher
import com.google.gson.annotations.SerializedName

/** Author of a stock photo; only the name is kept. */
data class User(
        @SerializedName("name") val name: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // One nullable string is all the reader takes back.
        out.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<User> = ParcelCreatorDispatcher(12) as Parcelable.Creator<User>
    }
}
