/*
 * Nullable box edges read by Gson under the xmax, xmin, ymax and ymin keys.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Positional construction follows max-before-min order.
 */
@Parcelize
data class BoundingBox(
	@field:SerializedName("xmax") val xmax: Float?,
	@field:SerializedName("xmin") val xmin: Float?,
	@field:SerializedName("ymax") val ymax: Float?,
	@field:SerializedName("ymin") val ymin: Float?,
) : Parcelable
