package app.editor.preview

class OffsetUpdater(
	val offsetX: Int,
	val size: d2.c1_2,
	val offsetY: Int,
	val mode: Int,
) : (d2.b1_2) -> Unit {
	constructor(size: d2.c1_2, offsetX: Int, offsetY: Int, mode: Int) : this(offsetX, size, offsetY, mode)

	fun applyOffset(b: d2.b1_2) {
		when (mode) {
			// Mode 1 places at the offset, mode 2 at the negated offset.
			1 -> d2.b1_2.d(b, size, offsetX, offsetY)
			2 -> {
				val ox = -offsetX
				val oy = -offsetY
				d2.b1_2.d(b, size, ox, oy)
			}
			3 -> {
				// Centers the child in the given box, e.g. a box 100 wide and a child 60 wide
				// gives dx = 20.
				val dx = (offsetX - size.a) / 2f
				val dy = (offsetY - size.b) / 2f
				d2.b1_2.d(b, size, gk.h0_2.c1(dx), gk.h0_2.c1(dy))
			}
			// Mode 0 uses the other placement call.
			0 -> d2.b1_2.g(b, size, offsetX, offsetY)
			else -> {
				val dx = (offsetX - size.a) / 2f
				val dy = (offsetY - size.b) / 2f
				d2.b1_2.d(b, size, gk.h0_2.c1(dx), gk.h0_2.c1(dy))
			}
		}
	}

	override fun invoke(b: d2.b1_2) {
		applyOffset(b)
	}
}
