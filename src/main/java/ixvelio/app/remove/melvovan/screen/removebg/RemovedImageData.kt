/*
 * Parcelable set of URIs and boxes produced by background removal, passed back as an activity
 * result. writeToParcel writes the fields in declaration order, with label as a nullable string.
 * CREATOR comes from HomeItemCreator(1), which has to read the fields back in exactly this order.
 */
package ixvelio.app.remove.melvovan.screen.removebg

import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ixvelio.app.remove.melvovan.screen.home.list.HomeItemCreator

data class RemovedImageData(
  val originUri: Uri,
  val maskUri: Uri,
  val rmbgUri: Uri,
  val objecturi: Uri,
  val objectMaskUri: Uri,
  val label: String? = null,
  val originBox: Rect,
  val objectBox: Rect,
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(originUri, flags)
    out.writeParcelable(maskUri, flags)
    out.writeParcelable(rmbgUri, flags)
    out.writeParcelable(objecturi, flags)
    out.writeParcelable(objectMaskUri, flags)
    out.writeString(label)
    out.writeParcelable(originBox, flags)
    out.writeParcelable(objectBox, flags)
  }

  /**
   * None of the fields carries a file descriptor, so 0.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {

    /**
     * Android finds this static field by name to recreate instances; the cast assumes
     * HomeItemCreator(1) yields RemovedImageData.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RemovedImageData> = HomeItemCreator(1) as Parcelable.Creator<RemovedImageData>
  }
}
