/*
 * Carries the saved image's URI, which may be null, and a URI without watermark between Android
 * components as a Parcelable. Writing and reading must keep the same order: savedUri first, then
 * nonWatermarkUri.
 */
package ixvelio.app.remove.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SaveImageResult(val savedUri: Uri?, val nonWatermarkUri: Uri) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(savedUri, flags)
        out.writeParcelable(nonWatermarkUri, flags)
    }

    companion object CREATOR : Parcelable.Creator<SaveImageResult> {
        override fun createFromParcel(parcel: Parcel): SaveImageResult {
            val savedUri = parcel.readParcelable<Uri>(Uri::class.java.classLoader)
            // A null read here becomes Uri.EMPTY, since this field cannot hold null.
            val nonWatermarkUri = parcel.readParcelable<Uri>(Uri::class.java.classLoader) ?: Uri.EMPTY
            return SaveImageResult(
                savedUri = savedUri,
                nonWatermarkUri = nonWatermarkUri,
            )
        }

        override fun newArray(size: Int): Array<SaveImageResult?> {
            return arrayOfNulls<SaveImageResult>(size)
        }
    }
}
