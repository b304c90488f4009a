package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xh.b_2

/**
 * Omitted keys fall back to id "background", label "Background" and a default Position, while
 * image, color and style stay null.
 */
@Parcelize
data class Background(
	@field:b_2("id") val id: String? = "background",
	@field:b_2("image") val image: Image? = null,
	@field:b_2("label") val label: String? = "Background",
	@field:b_2("position") val position: Position? = Position(),
	@field:b_2("background_color") val color: String? = null,
	@field:b_2("generation_style") val generationStyleId: String? = null,
) : Parcelable
