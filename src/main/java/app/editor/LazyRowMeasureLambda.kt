/*
 * Placement lambda for a horizontal row of items. It places each item at increasing x positions
 * and records each one's bounds as TabBounds. It then subcomposes and places the divider and the
 * indicator, passing the indicator those bounds. When the selected index changes, it computes a
 * scroll target and launches ScrollToIndexSuspend.
 */
package app.editor

import java.util.ArrayList
import kotlinx.coroutines.launch

class LazyRowMeasureLambda(
    val kind: Int,
    items: ArrayList<*>,
    val measureScope: androidx.compose.ui.layout.SubcomposeMeasureScope,
    val content: Function2<*, *, *>,
    val state: ListOwner,
    val selectedIndex: Int,
    placeables: ArrayList<*>,
    val spacing: Long,
    val crossAxisSize: Int,
    val viewportSize: Int,
    val indicator: Function3<*, *, *>,
) : (Any?) -> Any? {
    val items: List<*> = items
    val placeables: List<*> = placeables

    override fun invoke(measure: Any?): Any? {
        var xPos = kind; val placement = measure as androidx.compose.ui.layout.Placeable.PlacementScope
        // xPos starts at kind, so items sit left to right from that offset. Each item is stored
        // with a0 of its x, a0 of its a value, and the Dp at the same index in placeables.
        val layouts = ArrayList<TabBounds>().apply { repeat(items.size) { i ->
            val w = items[i] as androidx.compose.ui.layout.Placeable; androidx.compose.ui.layout.Placeable.PlacementScope.f(placement, w, xPos, 0); add(TabBounds(measureScope.a0(xPos), measureScope.a0(w.a), (placeables[i] as androidx.compose.ui.unit.Dp).a)); xPos += w.a } }
        // Each divider is placed at x 0 and y viewportSize minus its b value.
        measureScope.o0(TabSlot.Divider, content).forEach { ((it as androidx.compose.ui.layout.Measurable).Q(androidx.compose.ui.unit.Constraints.a(spacing, crossAxisSize, crossAxisSize, 0, 0, 8))).let { p -> androidx.compose.ui.layout.Placeable.PlacementScope.f(placement, p, 0, viewportSize - p.b) } }
        measureScope.o0(TabSlot.Indicator, d1.b_2(1734082948, androidx.compose.foundation.lazy.layout.z_2(6, indicator, layouts), true)).forEach { androidx.compose.ui.layout.Placeable.PlacementScope.f(placement, ((it as androidx.compose.ui.layout.Measurable).Q(y2.r_2.h(crossAxisSize, viewportSize))), 0, 0) }
        val selected = state.selectedTab
        // selectedTab is written before the lookup. A later pass with the same selectedIndex
        // therefore skips this block, even when f2 yields null and nothing scrolled.
        if (selected == null || selected != selectedIndex) { state.selectedTab = selectedIndex
            (ql.u_2.f2(selectedIndex, layouts) as TabBounds?)?.let { s -> with(measureScope) {
                // t is the last tab's right edge after F, plus the starting offset kind.
                val t = (ql.u_2.m2(layouts) as TabBounds).let { F(it.left + it.width) } + kind
                val scroll = state.scrollState
                val vc = t - scroll.d.h()
                // Since vc is t minus scroll.d.h(), the upper argument reduces to scroll.d.h(), or
                // 0 when that is negative. With F(s.left)=100, F(s.width)=40 and vc=300, the first
                // argument is 100-(150-20)=-30.
                val x = jm.g0_2.p(F(s.left) - (vc / 2 - F(s.width) / 2), 0, if (t - vc < 0) 0 else t - vc)
                // Launches only when x differs from scroll.a.h(). ScrollToIndexSuspend then passes
                // x minus that current value to ei.m_2.K.
                if (scroll.a.h() != x) state.scope.launch(block = ScrollToIndexSuspend(state, x)) } }
        }
        return Unit } } // invoke
