/*
 * Composable lambda that holds renderSlot's arguments and forwards them with the composer on
 * invoke. Its changed argument is ignored. padding gets bit 0 set and goes through v0.u_2.q, while
 * spacing is passed unchanged.
 */
package app.editor

class SlotContentLambda(
    val kind: Int,
    val modifier: androidx.compose.ui.Modifier,
    val lineOffset: Long,
    val lineLength: Long,
    val weight: Float,
    val content: (Any?, Any?, Any?) -> Any?,
    val header: (androidx.compose.runtime.Composer, Int) -> Unit,
    val footer: (androidx.compose.runtime.Composer, Int) -> Unit,
    val padding: Int,
    val spacing: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) { renderSlot(kind, modifier, lineOffset, lineLength, weight, content, header, footer, composer, v0.u_2.q(padding or 1), spacing) }
}
