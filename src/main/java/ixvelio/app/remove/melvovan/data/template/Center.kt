package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xh.b_2

/**
 * Both coordinates are non-nullable, unlike BoundingBox, and have no defaults.
 */
@Parcelize
data class Center(
	@field:b_2("x") val x: Float,
	@field:b_2("y") val y: Float,
) : Parcelable
