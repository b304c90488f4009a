/*
 * Carries the picker's settings inside an Intent as a Parcelable. writeToParcel stores the fields
 * in declaration order, and the shared CREATOR must read them back in that same order.
 */
package ixvelio.app.remove.screen.picker.data

import android.content.Intent
import android.os.Parcel
import androidx.core.content.IntentCompat
import android.os.Parcelable
import app.gallery.AssetPickerMode
import ls.ParcelCreatorDispatcher

data class AssetPickerConfig(
    val service: String,
    val selectionAssetType: AssetPickerMode,
    val selectionType: SelectionType,
    val showCameraOption: Boolean,
    val returnResultAndFinish: Boolean
) : Parcelable {
    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<AssetPickerConfig> = ParcelCreatorDispatcher(4) as Parcelable.Creator<AssetPickerConfig>

        /** The config the picker was opened with: the "config" extra (AssetPickerIntents.create). */
        fun fromIntent(intent: Intent): AssetPickerConfig =
            IntentCompat.getParcelableExtra(intent, "config", AssetPickerConfig::class.java)!!
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(service)
        // The mode is stored by its enum name, so reading it back depends on the constant names
        // staying the same.
        out.writeString(selectionAssetType.name)
        out.writeParcelable(selectionType, flags)
        // Booleans are stored as ints, 1 for true and 0 for false.
        out.writeInt(if (showCameraOption) 1 else 0)
        out.writeInt(if (returnResultAndFinish) 1 else 0)
    }
}
