package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xh.b_2

@Parcelize
data class AspectRatio(
	@field:b_2("width") val width: Int,
	@field:b_2("height") val height: Int,
) : Parcelable {
	/**
	 * Float division, so 16 by 9 gives about 1.78; zero height yields Infinity or NaN, not an
	 * exception.
	 */
	val ratio: Float
		get() = width.toFloat() / height.toFloat()
}
