/*
 * Composable lambda that captures the arguments of one of three composables and chooses which to
 * call by kind: 0 calls e_2.c, 1 calls e_2.o, and any other value calls jb.m_2.a. The untyped
 * sheetValue and source slots are shared between these paths. For kinds 0 and 1 they hold
 * ButtonColorSpec and ButtonElevationSpec, and for other kinds material ButtonElevation and
 * ButtonColors. invoke casts them to match, so a non-null value of the wrong type throws
 * ClassCastException.
 */
package app.editor

class DispatchingContentLambda private constructor(val kind: Int,
    val action: () -> Any?,
    val modifier: androidx.compose.ui.Modifier,
    val enabled: Boolean,
    val shape: androidx.compose.ui.graphics.Shape,
    val sheetValue: Any?,
    val source: Any?,
    val colors: w.z_2?,
    val interaction: androidx.compose.foundation.layout.PaddingValues?,
    val state: androidx.compose.foundation.interaction.MutableInteractionSource?,
    val content: (Any?, Any?, Any?) -> Any?,
    val flags: Int,
    val flagsMask: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Always builds kind 2, so invoke goes to jb.m_2.a. Its parameter order differs from the
     * primary constructor: state comes before sheetValue, and sheetValue holds a ButtonElevation
     * while source holds ButtonColors.
     */
    constructor(action: () -> Any?, modifier: androidx.compose.ui.Modifier, enabled: Boolean, state: androidx.compose.foundation.interaction.MutableInteractionSource?, sheetValue: androidx.compose.material.ButtonElevation?, shape: androidx.compose.ui.graphics.Shape,
        colors: w.z_2?, source: androidx.compose.material.ButtonColors?, interaction: androidx.compose.foundation.layout.PaddingValues?, content: (Any?, Any?, Any?) -> Any?, flags: Int, flagsMask: Int) :
        this(2, action, modifier, enabled, shape, sheetValue, source, colors, interaction, state, content, flags, flagsMask)

    /**
     * kind is the last parameter here. With 0 or 1, the spec objects reach e_2.c or e_2.o. Any
     * other kind casts non-null spec objects to material types and fails.
     */
    constructor(action: () -> Any?, modifier: androidx.compose.ui.Modifier, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape, sheetValue: ButtonColorSpec?, source: ButtonElevationSpec?,
        colors: w.z_2?, interaction: androidx.compose.foundation.layout.PaddingValues?, state: androidx.compose.foundation.interaction.MutableInteractionSource?, content: (Any?, Any?, Any?) -> Any?, flags: Int, flagsMask: Int, kind: Int) :
        this(kind, action, modifier, enabled, shape, sheetValue, source, colors, interaction, state, content, flags, flagsMask)

    /**
     * changed is ignored. Every branch passes v0.u_2.q(flags or 1) and an unchanged flagsMask. The
     * jb.m_2.a branch takes state before sheetValue and shape after it, matching the order of the
     * kind-2 constructor.
     */
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) { when (kind) { 0 -> com.bumptech.glide.e_2.c(action, modifier, enabled, shape, sheetValue as ButtonColorSpec?, source as ButtonElevationSpec?, colors, interaction, state, content, composer, v0.u_2.q(flags or 1), flagsMask); 1 -> com.bumptech.glide.e_2.o(action, modifier, enabled, shape, sheetValue as ButtonColorSpec?, source as ButtonElevationSpec?, colors, interaction, state, content, composer, v0.u_2.q(flags or 1), flagsMask); else -> jb.m_2.a(action, modifier, enabled, state, sheetValue as androidx.compose.material.ButtonElevation?, shape, colors, source as androidx.compose.material.ButtonColors?, interaction, content, composer, v0.u_2.q(flags or 1), flagsMask) } }
}
