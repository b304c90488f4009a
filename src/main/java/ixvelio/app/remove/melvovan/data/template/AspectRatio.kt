/*
 * Parcelable width and height pair, mapped to JSON by Gson names.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AspectRatio(
	@field:SerializedName("width") val width: Int,
	@field:SerializedName("height") val height: Int,
) : Parcelable {
	/**
	 * Width divided by height as floats, so 1920 by 1080 yields about 1.78.
	 */
	val ratio: Float
		get() = width.toFloat() / height.toFloat()
}
