/*
 * Stores one custom resize size with its width, height and timestamp, which writeToParcel flattens
 * as int, int, long in that order for the CREATOR to read back.
 */
package ixvelio.app.remove.melvovan.data

import android.os.Parcel
import android.os.Parcelable
import ls.ParcelCreatorDispatcher

class MelvoVanResizeCustomSize(val width: Int, val height: Int, val timestamp: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(width)
            writeInt(height)
            writeLong(timestamp)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelvoVanResizeCustomSize> = ParcelCreatorDispatcher(7) as Parcelable.Creator<MelvoVanResizeCustomSize>
    }
}
