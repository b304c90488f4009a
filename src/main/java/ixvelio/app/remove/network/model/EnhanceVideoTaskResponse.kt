/*
 * Holds the state of a video enhancement task as Gson maps it from JSON, and lets it travel
 * between Android components as a Parcelable. writeToParcel and CREATOR must handle the fields in
 * the same order, so each value is read back from the position where it was written. Completion
 * depends only on whether a download URL is present.
 */
package ixvelio.app.remove.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EnhanceVideoTaskResponse(
    @field:SerializedName("task_id") val taskId: String?,
    @field:SerializedName("upload_signed_url") val signedUrl: String? = null,
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("created_at") val createdAt: Long?,
    @field:SerializedName("download_signed_url") val downloadUrl: String?,
    @field:SerializedName("progress") val progress: Int?,
) : Parcelable {
    /**
     * True only when downloadUrl has visible text; status and progress are not checked, so a task
     * reporting progress 100 with a blank URL still counts as not completed.
     */
    val isCompleted: Boolean
        get() = !downloadUrl.isNullOrBlank()

    // Nullable numbers are written with a leading presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(signedUrl)
        parcel.writeString(status)
        // When createdAt is null, only the 0 flag is written, so the reader must consume no long
        // afterward.
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        parcel.writeString(downloadUrl)
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progress)
        }
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnhanceVideoTaskResponse> = object : Parcelable.Creator<EnhanceVideoTaskResponse> {
            // Reads occur in the order written: taskId, signedUrl, status, a flag then createdAt,
            // downloadUrl, a flag then progress. For example, flag 0 yields a null createdAt and
            // the next read is downloadUrl.
            override fun createFromParcel(parcel: Parcel): EnhanceVideoTaskResponse = EnhanceVideoTaskResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { presence -> if (presence == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readInt().let { presence -> if (presence == 0) null else parcel.readInt() }
            )

            override fun newArray(size: Int): Array<EnhanceVideoTaskResponse?> = arrayOfNulls(size)
        }
    }
}
