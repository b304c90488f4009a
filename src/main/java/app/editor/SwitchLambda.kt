/*
 * One Function2 type serves three kinds of callback, picked by id at construction. Ids up to 24
 * run composable content, ids 25 to 28 make a call on an IntrinsicMeasurable, and anything higher
 * reads a state value. Since id never changes, each shared companion instance always takes the
 * same branch of invoke. invoke casts its untyped arguments to the types its branch expects, so a
 * mismatched argument throws ClassCastException.
 */
package app.editor

class SwitchLambda(val id: Int) : Function2<Any?, Any?, Any?> {
    companion object {
        val Content0 = SwitchLambda(6)
        val Content1 = SwitchLambda(8)
        val Content2 = SwitchLambda(10)
        val Content3 = SwitchLambda(11)
        val Content4 = SwitchLambda(13)
        val Content5 = SwitchLambda(14)
        val Content6 = SwitchLambda(15)
        val Content7 = SwitchLambda(16)
        val Content8 = SwitchLambda(17)
        val Content9 = SwitchLambda(23)
        val Content10 = SwitchLambda(24)
        val Content11 = SwitchLambda(25)
        val Content12 = SwitchLambda(26)
        val Content13 = SwitchLambda(27)
        val Content14 = SwitchLambda(28)
        val Content15 = SwitchLambda(29)
    }

    // Each branch skips its work when the composer reports that nothing changed.
    fun content(o: androidx.compose.runtime.Composer, i: Int) {
        when (id) {
            in 0..9, in 13..17 -> {
                // Ids 6, 8 and 13 to 17 have nothing here beyond the skip check.
                if ((i and 3) == 2) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.y()) {
                        comp.N()
                    }
                }
            }
            in 10..12 -> {
                if ((i and 3) == 2) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.y()) {
                        comp.N()
                        return
                    }
                }
                // Ids 10 and 11 (Content2 and Content3) reach this call.
                s0.y_2.a.a(null, 0.0f, 0.0f, null, 0L, o, 0x30000, 0x1F)
            }
            in 18..23 -> {
                if ((i and 3) == 2) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.y()) {
                        comp.N()
                        return
                    }
                }
                // Id 23 (Content9) lands here, and id 24 (Content10) reaches the identical call
                // through the else branch.
                ei.m_2.j(null, 0.0f, 0L, o, 0, 7)
            }
            else -> {
                if ((i and 3) == 2) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.y()) {
                        comp.N()
                        return
                    }
                }
                ei.m_2.j(null, 0.0f, 0L, o, 0, 7)
            }
        }
    }

    fun resolveInt(scope: androidx.compose.ui.layout.IntrinsicMeasurable, i: Int): Int {
        return when (id) {
            // Ids 25 to 28 are Content11 to Content14; 28 and any other id use M.
            25 -> scope.c(i)
            26 -> scope.N(i)
            27 -> scope.z(i)
            else -> scope.M(i)
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            in 0..24 -> {
                content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            }
            in 25..28 -> {
                resolveInt(p1 as androidx.compose.ui.layout.IntrinsicMeasurable, (p2 as Number).toInt())
            }
            else -> {
                // Ids from 29 up, here Content15, take their result from p2 alone: a null value
                // comes back as null, and a non-null value of another type throws
                // ClassCastException.
                val scope = p1 as e1.d_2
                (p2 as s0.o3_2).c.g.value as s0.p3_2?
            }
        }
    }
}
