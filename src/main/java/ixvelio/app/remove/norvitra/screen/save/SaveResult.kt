/*
 * Carries the images produced by a save, plus the passport template, across Android Parcel
 * boundaries. Each nullable image is written as an int presence flag, 1 or 0, followed by its own
 * parcel data only when present; the template is always written, in second position. Reading must
 * follow exactly this field order and flag scheme.
 */
package ixvelio.app.remove.norvitra.screen.save

import android.os.Parcel
import android.os.Parcelable
import ls.ParcelCreatorDispatcher
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.data.PassportTemplate

data class SaveResult(
    val variant1: SaveImageResult?,
    val template: PassportTemplate,
    val variant2: SaveImageResult?,
    val variant3: SaveImageResult?,
    val variant4: SaveImageResult?,
    val printTemplate: SaveImageResult?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (variant1 == null) out.writeInt(0) else {
            out.writeInt(1)
            variant1.writeToParcel(out, flags)
        }
        template.writeToParcel(out, flags)
        if (variant2 == null) out.writeInt(0) else {
            out.writeInt(1)
            variant2.writeToParcel(out, flags)
        }
        if (variant3 == null) out.writeInt(0) else {
            out.writeInt(1)
            variant3.writeToParcel(out, flags)
        }
        if (variant4 == null) out.writeInt(0) else {
            out.writeInt(1)
            variant4.writeToParcel(out, flags)
        }
        if (printTemplate == null) out.writeInt(0) else {
            out.writeInt(1)
            printTemplate.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveResult> = ParcelCreatorDispatcher(1) as Parcelable.Creator<SaveResult>
    }
}
