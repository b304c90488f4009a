// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ComposeContentLambda.kt; see README.
import a2.ValueUtils
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.foundation.lazy.layout.s_2
import d2.SubcomposeHost
import d2.SubcomposeHostState
import d3.DialogSettings
import hp.EnhanceComposables
import jb.LayoutComposables
import n0.LayoutState
    /**
     * Kind 1 form: puts index and flags first, fixes kind at 1, then passes provider, key and
     * value in that order as the three captured slots.
     */
    constructor(provider: LazyLayoutItemProvider, key: Any?, index: Int, value: Any?, flags: Int) :
        this(index, flags, 1, provider, key, value)

    /**
     * Kind 2 form: same order, with key, pinnedItems and content as the three captured slots.
     */
    constructor(key: Any?, index: Int, pinnedItems: m0_2, content: Function2<*, *, *>, flags: Int) :
        this(index, flags, 2, key, pinnedItems, content)

            /**
             * Each branch casts first, second and third back to the types its target takes, so a
             * capture of the wrong type throws ClassCastException at that call. Kinds 0 and 3 to 7
             * OR bit 0 into changedFlags before updateChangedFlags and pass otherFlags through
             * unchanged.
             */
            0 -> PopupComposables.anchoredContent(
                first as PopupState, second as Modifier, third as Function3<Any?, Any?, Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            /**
             * Kinds 1 and 2 reverse that: changedFlags goes through as it is, and otherFlags gets
             * bit 0 and updateChangedFlags, matching the argument order of those two calls.
             */
            1 -> s_2.g(first as LazyLayoutItemProvider, second, changedFlags, third, p1, updateChangedFlags(otherFlags or 1))
            2 -> s_2.e(
                first, changedFlags, second as m0_2, third as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(otherFlags or 1)
            )
            /**
             * Kind 3 passes first to ValueUtils.consume and then leaves it out; only second and
             * third reach container.
             */
            3 -> {
                ValueUtils.consume(first)
                LayoutComposables.container(
                    second as Modifier, third as Function3<Any?, Any?, Any?, Unit>,
                    p1, updateChangedFlags(changedFlags or 1), otherFlags
                )
            }
            4 -> LayoutComposables.scopedContainer(
                first as LayoutState, second as Modifier, third as Function3<Any?, Any?, Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            5 -> SubcomposeHost.layout(
                first as SubcomposeHostState, second as Modifier, third as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            6 -> a_2.b(
                first as Function1<Any?, Unit>, second as Modifier, third as Function1<Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            /**
             * Kind 7 passes first as the Function0<Unit> and second as DialogSettings, ahead of
             * the content lambda.
             */
            7 -> SharedComposables.dialog(
                first as Function0<Unit>, second as DialogSettings, third as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
