/*
 * Composable lambda that keeps every argument for SettingCard and calls SettingCard with them and
 * the supplied composer when it is invoked.
 */
package app.editor

class ComposableCallLambda(
    val content: (androidx.compose.runtime.Composer, Int) -> Unit,
    val modifier: androidx.compose.ui.Modifier,
    val header: (androidx.compose.runtime.Composer, Int) -> Unit,
    val footer: (androidx.compose.runtime.Composer, Int) -> Unit,
    val trailing: (androidx.compose.runtime.Composer, Int) -> Unit,
    val shape: androidx.compose.ui.graphics.Shape,
    val containerColor: Long,
    val elevation: Float,
    val minWidth: Long,
    val maxWidth: Long,
    val minHeight: Long,
    val maxHeight: Long,
    val flags: Int,
    val flagsMask: Int,
    val pluginId: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. flags gets bit 0 set before v0.u_2.q, and flagsMask
     * also goes through v0.u_2.q. pluginId is passed unchanged as the last argument.
     */
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) { SettingCard(content, modifier, header, footer, trailing, shape, containerColor, elevation, minWidth, maxWidth, minHeight, maxHeight, composer, v0.u_2.q(flags or 1), v0.u_2.q(flagsMask), pluginId) }
}
