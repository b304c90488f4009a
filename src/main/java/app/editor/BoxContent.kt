/*
 * Acts as an untyped three-argument callback whose behaviour is fixed by id. Ids up to 7 read the
 * arguments as a RowScope, a Composer and an Int, and only run the skip check in content. Higher
 * ids read them as a transition segment, a Composer and an Int, and return an animation spec
 * chosen for that segment. The companion pins ids 5, 7 and 8, so Content0 and Content1 take the
 * first path and Content2 the second.
 */
package app.editor

class BoxContent(
    val id: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    companion object {
        val Content0 = BoxContent(5)
        val Content1 = BoxContent(7)
        val Content2 = BoxContent(8)
    }

    // Skips the group when the composer reports that nothing changed.
    fun content(r: androidx.compose.foundation.layout.RowScope, o: androidx.compose.runtime.Composer, i: Int) {
        when (id) {
            0, 1, 2, 3, 4, 5, 6 -> {
                // Mask 0x11 keeps bits 0 and 4, and only passes when bit 4 is set alone: i = 16 or
                // 48 gives 16, while i = 17 gives 17 and skips nothing.
                if ((i and 0x11) == 16) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.skipping) {
                        comp.skipToGroupEnd()
                    }
                }
            }
            else -> {
                if ((i and 0x11) == 16) {
                    val comp = o as androidx.compose.runtime.Composer
                    if (comp.skipping) {
                        comp.skipToGroupEnd()
                    }
                }
            }
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (id) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                content(p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }
            else -> {
                val q1 = p1 as androidx.compose.animation.core.Transition.Segment<Any?>
                val o = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                val comp = o as androidx.compose.runtime.Composer
                comp.startReplaceableGroup(-899623535)
                // Only a false-to-true segment gets the 150 ms tween delayed by 100 ms; every
                // other segment takes v.e_2.r instead.
                val enterTransition: androidx.compose.animation.core.TweenSpec<Any?> = if (with(q1) { false.isTransitioningTo(true) }) {
                    val spec = v.d0_2.c
                    androidx.compose.animation.core.TweenSpec<Any?>(150, 100, spec)
                } else {
                    val spec = v.d0_2.c
                    v.e_2.r(100, 0, spec, 2)
                }
                comp.endReplaceGroup()
                enterTransition
            }
        }
    }
}
