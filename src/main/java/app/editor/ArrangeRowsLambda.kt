/*
 * Lays out rows of Placeables inside a PlacementScope. For each row it builds an array of item
 * sizes and passes it, with the density, arrangement and layout direction, to b0.j_2.b.c along
 * with an empty positions array. It then places every item using its positions entry and that
 * row's entry in widths. rows and widths are matched by index.
 */
package app.editor

import java.util.ArrayList

class ArrangeRowsLambda(
    rows: ArrayList<*>,
    val density: d2.q0,
    val spacing: Float,
    val arrangement: Int,
    widths: ArrayList<*>,
) : Function1<Any?, Any?> {
    val rows: List<*> = rows
    val widths: List<*> = widths

    override fun invoke(p1: Any?): Any? { val k=this
        val h=p1 as androidx.compose.ui.layout.Placeable.PlacementScope; val arrangement=k.arrangement
        k.rows.forEachIndexed { j,rows2 ->
            rows2 as List<*>
            val i=rows2.size; IntArray(i).let{rc->
                var s=0; while(s<i){rc[s]=(rows2[s] as androidx.compose.ui.layout.Placeable).a + (if(s<com.bumptech.glide.e_2.s0(rows2)) density.F(k.spacing) else 0); s++}
                val positions=IntArray(i)
                b0.j_2.b.c(density,arrangement,rc,density.getLayoutDirection(),positions)
                rows2.indices.forEach { t -> androidx.compose.ui.layout.Placeable.PlacementScope.d(h, rows2[t] as androidx.compose.ui.layout.Placeable, positions[t], (k.widths[j] as Number).toInt()) } } }
        return Unit } }
