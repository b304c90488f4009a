/*
 * Holds the home screen settings parsed from the JSON keys named in @SerializedName. The raw Int
 * and Boolean fields stay nullable so that an absent key can be told apart from zero or false. The
 * getters and maxRecentProjects replace missing or negative values with fixed fallbacks before
 * callers use them. As a Parcelable, writeToParcel flattens every field in declaration order, and
 * the CREATOR from ParcelCreatorDispatcher has to read them back in that same order.
 */
package ixvelio.app.remove.melvovan.data

import android.os.Parcel
import android.os.Parcelable
import app.remove.tasks.RemoteConfig
import com.google.gson.annotations.SerializedName
import ls.ParcelCreatorDispatcher
import app.lifecycle.IxveLioPrefs

data class MelvoVanHomeConfig(
    @SerializedName("home_category_template_preview_num")
    private val homeCategoryTemplatePreviewNum: Int? = 10,
    @SerializedName("shuffle_duration_in_day")
    private val shuffleDurationDays: Int? = 3,
    @SerializedName("num_of_shuffle_item_change")
    private val numOfShuffleItemChange: Int? = null,
    @SerializedName("template_from_api")
    private val templateFromApi: Boolean? = false,
    @SerializedName("template_paging_size")
    val templatePagingSize: Int? = null,
    @SerializedName("recent_project_free")
    val recentProjectFree: Int? = 10,
    @SerializedName("recent_project_pro")
    val recentProjectPro: Int? = 100,
    @SerializedName("generate_background_badge")
    val generateBackgroundBadge: String? = null,
    @SerializedName("ai_background_enabled")
    val aiBGEnabled: Boolean? = null,
) : Parcelable {

    /**
     * Null or negative falls back to 10, while zero is kept: -1 gives 10 and 0 gives 0.
     */
    fun getHomeCategoryTemplatePreviewNum(): Int =
        homeCategoryTemplatePreviewNum?.takeIf { it >= 0 } ?: 10

    fun getNumOfShuffleItemChange(): Int? = numOfShuffleItemChange

    /**
     * Chooses the pro or free limit by IxveLioPrefs.isProUser, reading both from
     * RemoteConfig.melvoVanHomeConfig, and uses 100 or 10 when that value is null.
     */
    val maxRecentProjects: Int get() {
        return if (IxveLioPrefs.isProUser) {
            RemoteConfig.melvoVanHomeConfig.recentProjectPro ?: 100
        } else {
            RemoteConfig.melvoVanHomeConfig.recentProjectFree ?: 10
        }
    }

    /**
     * Days between shuffles; null or negative becomes 3.
     */
    val shuffleDuration: Int
        get() = shuffleDurationDays?.takeIf { it >= 0 } ?: 3

    /**
     * A null value yields true here.
     */
    fun getTemplateFromApi(): Boolean = templateFromApi ?: true

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as a presence int, 0 when null and 1 when set, followed by
     * the value only when set. So 7 becomes 1,7 and null becomes a single 0, and Booleans are
     * stored as 1 or 0 after the flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (homeCategoryTemplatePreviewNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(homeCategoryTemplatePreviewNum)
            }
            if (shuffleDurationDays == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(shuffleDurationDays)
            }
            if (numOfShuffleItemChange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(numOfShuffleItemChange)
            }
            if (templateFromApi == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (templateFromApi) 1 else 0)
            }
            if (templatePagingSize == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(templatePagingSize)
            }
            if (recentProjectFree == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recentProjectFree)
            }
            if (recentProjectPro == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recentProjectPro)
            }
            // Parcel.writeString accepts null itself, so this field needs no presence flag.
            writeString(generateBackgroundBadge)
            if (aiBGEnabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (aiBGEnabled) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelvoVanHomeConfig> = ParcelCreatorDispatcher(5) as Parcelable.Creator<MelvoVanHomeConfig>
    }
}
