/*
 * Wraps a nullable list of EnhanceVideoTask under the JSON key items and parcels it by hand.
 * writeToParcel emits a presence flag, then the count, then each task through the task's own
 * writeToParcel. CREATOR reverses that sequence, so an absent list and an empty list stay distinct
 * after a round trip.
 */
package ixvelio.app.remove.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

internal data class EnhanceVideoTaskCacheList(
    @SerializedName("items")
    val items: List<EnhanceVideoTask>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnhanceVideoTaskCacheList?> {
            override fun createFromParcel(parcel: Parcel): EnhanceVideoTaskCacheList? {
                return with(parcel) {
                    EnhanceVideoTaskCacheList(
                        if (readInt() == 0) {
                            null
                        } else {
                            val tempCount = readInt()
                            val tempArr = ArrayList<EnhanceVideoTask>(tempCount)
                            for (i in 0 until tempCount) {
                                // Each element is delegated to the task CREATOR, so the per-task
                                // field order lives in one place. tempCount must match the written
                                // count, or every later read from the parcel misaligns.
                                tempArr.add(EnhanceVideoTask.CREATOR.createFromParcel(this))
                            }
                            tempArr
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<EnhanceVideoTaskCacheList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
