/*
 * Places one Placeable according to mode: 1 at the offsets, 2 at the negated offsets, 0 relative
 * to layout direction on a layer, and any other mode centred in an offsetX by offsetY area.
 */
package app.editor.preview

import kotlin.math.roundToInt

class OffsetUpdater(
	val offsetX: Int,
	val size: androidx.compose.ui.layout.Placeable,
	val offsetY: Int,
	val mode: Int,
) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
	constructor(size: androidx.compose.ui.layout.Placeable, offsetX: Int, offsetY: Int, mode: Int) : this(offsetX, size, offsetY, mode)

	fun applyOffset(b: androidx.compose.ui.layout.Placeable.PlacementScope) {
		when (mode) {
			1 -> with(b) { size.place(offsetX, offsetY) }
			2 -> {
				val ox = -offsetX
				val oy = -offsetY
				with(b) { size.place(ox, oy) }
			}
			3 -> {
				// Example: an area 100 wide and a child 60 wide give dx 20, and a child wider than
				// the area gets a negative dx.
				val dx = (offsetX - size.width) / 2f
				val dy = (offsetY - size.height) / 2f
				with(b) { size.place(dx.roundToInt(), dy.roundToInt()) }
			}
			0 -> with(b) { size.placeRelativeWithLayer(offsetX, offsetY) }
			else -> {
				val dx = (offsetX - size.width) / 2f
				val dy = (offsetY - size.height) / 2f
				with(b) { size.place(dx.roundToInt(), dy.roundToInt()) }
			}
		}
	}

	override fun invoke(b: androidx.compose.ui.layout.Placeable.PlacementScope) {
		applyOffset(b)
	}
}
