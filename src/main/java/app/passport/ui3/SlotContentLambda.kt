/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * composer. Kind 0, from the first constructor, calls ComposeUtils.animatedVisibility, and kind 1,
 * from the second, calls ScaffoldLayouts.layout. The second constructor reuses the fields named
 * for kind 0 to hold its lambdas and insets, and render casts them back according to kind.
 */
package app.passport.ui3

import composeutil.ComposeUtils
import layout.ColumnScope
import layout.Insets
import runtime.ChangedFlags
import runtime.Composer
import scaffold.ScaffoldLayouts
import ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Lambda de dois argumentos que recompõe um conteúdo com os argumentos capturados.
 * Os campos são compartilhados pelos dois usos; os nomes seguem o tipo 0.
 */
class SlotContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * 0 marks the visibility form and 1 the layout form; it decides how the other fields are read
     * and which call render makes.
     */
    @JvmField val kind: Int
    @JvmField val scope: Any?
    @JvmField val flag: Boolean
    @JvmField val modifier: Any?
    @JvmField val enter: Any?
    @JvmField val exit: Any?
    @JvmField val label: Any?
    @JvmField val content: Function3<*, *, *, *>
    @JvmField val intValue: Int
    @JvmField val mask: Int

    constructor(
        scope: ColumnScope,
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        kind = 0
        this.scope = scope
        flag = visible
        this.modifier = modifier
        this.enter = enter
        this.exit = exit
        this.label = label
        this.content = content
        intValue = changed
        mask = defaults
    }

    constructor(
        flag: Boolean,
        intValue: Int,
        first: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        second: Function2<*, *, *>,
        third: Function2<*, *, *>,
        insets: Insets,
        fourth: Function2<*, *, *>,
        changed: Int,
    ) : super(2) {
        // In this form mask holds the changed value and intValue a plain int argument, the reverse
        // of kind 0, where intValue holds changed and mask the defaults.
        kind = 1
        this.flag = flag
        this.intValue = intValue
        scope = first
        this.content = content
        modifier = second
        enter = third
        exit = insets
        label = fourth
        mask = changed
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The stored changed value, with its lowest bit set, goes through
                // ChangedFlags.update before the call, and mask is passed as the last argument.
                ComposeUtils.animatedVisibility(
                    scope as ColumnScope, flag, modifier as Modifier, enter as EnterTransition, exit as ExitTransition,
                    label as String, content, composer, ChangedFlags.update(intValue or 1), mask
                )
                return
            }
            else -> {
                ScaffoldLayouts.layout(
                    flag, intValue, scope as Function2<*, *, *>, content, modifier as Function2<*, *, *>,
                    enter as Function2<*, *, *>, exit as Insets, label as Function2<*, *, *>, composer,
                    ChangedFlags.update(mask or 1)
                )
                return
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a Number; both kinds go through render.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
