/*
 * Shows a title from a State whose value's type depends on id. Ids 0, 1 and 3 expect a (Composer,
 * Int) -> Unit and call it; id 0 first sets up a box layout node around it. Id 2 nests an id 1
 * instance inside ei.m_2.q, and any other id expects an ft.h0_2 and passes a label string to
 * s0.a5_2.b. Every branch runs the same skip check first.
 */
package app.editor

import ixvelio.app.remove.R

class TitleContent(
    val titleState: androidx.compose.runtime.State<*>,
    val id: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override operator fun invoke(o: androidx.compose.runtime.Composer, i: Int) {
        val modifier = h1.n_2.b
        when (id) {
            0 -> {
                if ((i and 3) == 2) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.y()) {
                        comp.N()
                        return
                    }
                }
                val box = l2.l_2.a(modifier, false, s0.r_2.h)
                val boxMeasure = b0.o_2.e(h1.b_2.a, false)
                val comp = o as androidx.compose.runtime.Composer
                val density = comp.P
                val layout = comp.n()
                val wrapped = to.g0_2.v(o, box)
                val factory = f2.k_2.b
                // Emits the box's layout node (created on insert, reused otherwise) and applies its setters.
                if (comp.a !is androidx.compose.runtime.Applier<*>) {
                    // A composer whose a is not an Applier ends with to.g0_2.s() and a
                    // NullPointerException before any node is emitted.
                    to.g0_2.s()
                    throw NullPointerException()
                }
                comp.X()
                if (comp.O) {
                    comp.m(factory)
                } else {
                    comp.g0()
                }
                to.g0_2.y(o, boxMeasure, f2.k_2.f)
                to.g0_2.y(o, layout, f2.k_2.e)
                if (comp.O || !kotlin.jvm.internal.Intrinsics.areEqual(comp.I(), density)) {
                    md.a_2.v(density, comp, density, f2.k_2.g)
                }
                to.g0_2.y(o, wrapped, f2.k_2.d)
                // titleState must hold a (Composer, Int) -> Unit here; it is called with 0 after
                // the setters and before comp.q(true).
                val content = titleState.value as (androidx.compose.runtime.Composer, Int) -> Unit
                content.invoke(o, 0)
                comp.q(true)
            }
            1 -> {
                if ((i and 3) == 2) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.y()) {
                        comp.N()
                        return
                    }
                }
                val content = titleState.value as (androidx.compose.runtime.Composer, Int) -> Unit
                content.invoke(o, 0)
            }
            2 -> {
                if ((i and 3) == 2) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.y()) {
                        comp.N()
                        return
                    }
                }
                // The nested TitleContent shares titleState but has id 1, so whenever it is
                // invoked it just calls the state's composable; -533674951 is the key passed with
                // it.
                val contentLambda = d1.c_2.c(-533674951, TitleContent(titleState, 1), o)
                ei.m_2.q(l2.l_2.a(modifier, false, d3.b_2.e), contentLambda, o, 48, 0)
            }
            3 -> {
                if ((i and 3) == 2) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.y()) {
                        comp.N()
                        return
                    }
                }
                val content = titleState.value as (androidx.compose.runtime.Composer, Int) -> Unit
                d3.i_2.a
                content(o, 0)
            }
            else -> {
                if ((i and 3) == 2) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.y()) {
                        comp.N()
                        return
                    }
                }
                val state = titleState
                // This branch needs an ft.h0_2; a null b or a null d leaves count null.
                val item = state.value as ft.h0_2
                val count = item.b?.d
                val comp = o as androidx.compose.runtime.Composer
                comp.U(-1476049712)
                // A null count gives a null countText, so labelText falls back to
                // R.string.home_subtitle_editor; a non-null count passes count.toInt() to J, and
                // its result goes to m2 with "\n" and " ".
                val countText = count?.let {
                    val arg = com.bumptech.glide.c_2.J(it.toInt(), comp)
                    ro.m_2.m2(arg, "\n", " ")
                }
                comp.q(false)
                comp.U(-1476049743)
                val labelText = countText ?: com.bumptech.glide.c_2.J(R.string.home_subtitle_editor, comp)
                comp.q(false)
                val color = es.a_2.c
                val textColorState = comp.l(s0.i5_2.a)
                // The value comp.l returns for s0.i5_2.a must be a Typography, or the cast throws;
                // its h is passed just before the composer.
                val contentColor = (textColorState as androidx.compose.material3.Typography).h
                // Only labelText, color, FontWeight.d and contentColor vary between calls; the
                // other arguments are fixed nulls, zeros and false.
                s0.a5_2.b(
                    labelText,
                    null,
                    color,
                    0L,
                    null,
                    androidx.compose.ui.text.font.FontWeight.d,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    contentColor,
                    comp,
                    196992,
                    0,
                    65498
                )
            }
        }
        return Unit
    }
}
