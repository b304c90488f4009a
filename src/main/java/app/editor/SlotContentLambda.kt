package app.editor

/**
 * Adapts stored slot arguments to a composable two-argument call; the incoming changed value is
 * ignored.
 */
class SlotContentLambda(
    val kind: Int,
    val modifier: h1.q_2,
    val lineOffset: Long,
    val lineLength: Long,
    val weight: Float,
    val content: (Any?, Any?, Any?) -> Any?,
    val header: (v0.o_2, Int) -> Unit,
    val footer: (v0.o_2, Int) -> Unit,
    val padding: Int,
    val spacing: Int,
) : (v0.o_2, Int) -> Unit {
    override fun invoke(
        composer: v0.o_2,
        changed: Int,
    ) { renderSlot(kind, modifier, lineOffset, lineLength, weight, content, header, footer, composer, v0.u_2.q(padding or 1), spacing) }
}
