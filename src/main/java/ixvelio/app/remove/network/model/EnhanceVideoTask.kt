/*
 * Models one video-enhancement task, read from JSON under Gson field names and passed between
 * Android components as a Parcelable. Computed properties derive its state from the raw fields: a
 * non-blank result path means completed, a case-insensitive Failed status means failed, and
 * anything else counts as processing. Show and download windows compare the current clock with
 * stored millisecond timestamps against RemoteConfig limits, each defaulting to 60 minutes.
 * toCompletedTask and toFailedTask return changed copies, and writeToParcel must keep the exact
 * field order that CREATOR reads back.
 */
package ixvelio.app.remove.network.model

import android.os.Parcel
import android.os.Parcelable
import app.remove.tasks.RemoteConfig
import util.orFalse
import com.google.gson.annotations.SerializedName
import x7.Jwlx.IQLSGmrM
import java.io.File

data class EnhanceVideoTask(
    @SerializedName("task_id")
    val taskId: String = "",
    @SerializedName("upload_signed_url")
    val signedUrl: String? = null,
    @SerializedName("local_path")
    val originPath: String? = null,
    @SerializedName("download_signed_url")
    val enhancePath: String? = null,
    @SerializedName("progress")
    val progress: Int = 0,
    @SerializedName("quality")
    val quality: String? = null,
    @SerializedName("created_at")
    val createdAt: Long? = null,
    @SerializedName("upload_video_at")
    val uploadedVideoAt: Long? = null,
    @SerializedName("upload_video_uuid")
    val uploadedVideoLocalUUID: String? = null,
    @SerializedName("ai_completed_at")
    val aiCompletedAt: Long? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * Any quality other than the constant, including null, reports HD.
     */
    val qualityTitle: String
        get() {
            return if (quality == IQLSGmrM.eHR) "2K quality" else "HD quality"
        }

    /**
     * Minutes left before the result expires, or 0 when there is no completion time. Elapsed
     * minutes are floored by integer division, so a task completed 25.9 minutes ago under the
     * default limit gives 60 - 25 = 35. The value goes negative once the limit has passed.
     */
    val timeLeftToDownloadInMinute: Long
        get() {
            if (aiCompletedAt == null) return 0L
            val downloadTime = (System.currentTimeMillis() - aiCompletedAt) / 60000
            val config = RemoteConfig.videoEnhancerConfig.expiredAfterMinute ?: 60
            return config - downloadTime
        }

    private val timeFromUploadedInMinute: Long?
        get() {
            if (uploadedVideoAt == null) return null
            return (System.currentTimeMillis() - uploadedVideoAt) / (60 * 1000)
        }

    val isVideoUploaded: Boolean
        get() = uploadedVideoAt != null

    /**
     * Null status is not failed, because equals on a null receiver returns false for a non-null
     * argument.
     */
    val isFailedAITask: Boolean
        get() = status.equals(FAILED, true)

    val isResultVideoDownloaded: Boolean
        get() {
            if (enhancePath == null) return false
            // Paths inside the app's private storage count as downloaded without a file check
            if (enhancePath.startsWith("/data/user").orFalse() || File(enhancePath).exists()) return true
            return false
        }

    val isCompleted: Boolean
        get() {
            return !enhancePath.isNullOrBlank()
        }

    /**
     * A task is processing exactly when it is neither completed nor failed, so a completed task
     * with a Failed status is not processing.
     */
    val isProcessing: Boolean
        get() {
            if (isCompleted || isFailedAITask) return false
            return true
        }

    /**
     * With no upload time the elapsed minutes fall back to 0, so the check passes. Otherwise it
     * stays true while the minutes since upload are at most validTimeCheckResult, inclusive.
     */
    val isValidCallCheckResult: Boolean
        get() {
            val timeFromUploadedInMinute = timeFromUploadedInMinute ?: 0
            val validDownload = RemoteConfig.videoEnhancerConfig.validTimeCheckResult ?: 60
            return timeFromUploadedInMinute <= validDownload
        }

    /**
     * Failed tasks always show. Completed ones need at least one whole minute left to download,
     * and pending ones show only inside the check-result window.
     */
    val isValidToShow: Boolean
        get() {
            if (taskId.isBlank()) return false

            // failed
            if (isFailedAITask) return true

            if (isCompleted) return timeLeftToDownloadInMinute >= 1

            return isValidCallCheckResult
        }

    /**
     * This is a substring match on the name, not an exact match. The origin path is tried first,
     * then the result path, and null paths count as no match.
     */
    fun containFile(name: String): Boolean {
        var exist = originPath?.contains(name).orFalse()
        if (exist) return true
        exist = enhancePath?.contains(name).orFalse()
        if (exist) return true
        return false
    }

    /**
     * The current time stored here starts the download countdown used by
     * timeLeftToDownloadInMinute.
     */
    fun toCompletedTask(url: String): EnhanceVideoTask {
        return this.copy(
            enhancePath = url,
            progress = 100,
            aiCompletedAt = System.currentTimeMillis(),
            status = COMPLETED
        )
    }

    fun toFailedTask(): EnhanceVideoTask {
        return this.copy(
            status = FAILED
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Long is written as a 0/1 presence flag, followed by the value only when
     * present. Nullable strings go straight through writeString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(taskId)
            writeString(signedUrl)
            writeString(originPath)
            writeString(enhancePath)
            writeInt(progress)
            writeString(quality)
            if (createdAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createdAt)
            }

            if (uploadedVideoAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(uploadedVideoAt)
            }
            writeString(uploadedVideoLocalUUID)

            if (aiCompletedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(aiCompletedAt)
            }
            writeString(status)
        }
    }

    companion object {
        private const val COMPLETED = "Completed"
        const val FAILED = "Failed"

        @JvmField
        val CREATOR: Parcelable.Creator<EnhanceVideoTask> = object : Parcelable.Creator<EnhanceVideoTask> {
            override fun createFromParcel(parcel: Parcel): EnhanceVideoTask {
                with(parcel) {
                    // Arguments are read in the same positional order that writeToParcel wrote
                    // them. taskId is asserted non-null because it is written from a non-null
                    // String.
                    return EnhanceVideoTask(
                        readString()!!,
                        readString(),
                        readString(),
                        readString(),
                        readInt(),
                        readString(),
                        if (readInt() == 0) {
                            null
                        } else {
                            readLong()
                        },
                        if (readInt() == 0) {
                            null
                        } else {
                            readLong()
                        },
                        readString(),
                        if (readInt() == 0) {
                            null
                        } else {
                            readLong()
                        },
                        readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<EnhanceVideoTask?> {
                return arrayOfNulls(size)
            }
        }
    }
}
