/*
 * Says whether the picker takes one item or a min-to-max range, and is written into a Parcel as
 * part of AssetPickerConfig.
 */
package ixvelio.app.remove.screen.picker.data

import android.os.Parcel
import android.os.Parcelable

sealed class SelectionType : Parcelable {

    data object Single : SelectionType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Single carries no data and writes only the int 1.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Single> = SingleSelectionCreator() as Parcelable.Creator<Single>
    }

    data class Multiple(val min: Int, val max: Int) : SelectionType() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes min and then max, so Multiple(1, 10) gives the ints 1 and 10, and its creator
         * must read them in this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(min)
            out.writeInt(max)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Multiple> = MultipleSelectionCreator() as Parcelable.Creator<Multiple>
        }
    }

}
