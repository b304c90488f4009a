package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xh.b_2

/**
 * All four edges are nullable with no defaults, so each key must be handled when null.
 */
@Parcelize
data class BoundingBox(
	@field:b_2("xmax") val xmax: Float?,
	@field:b_2("xmin") val xmin: Float?,
	@field:b_2("ymax") val ymax: Float?,
	@field:b_2("ymin") val ymin: Float?,
) : Parcelable
