// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ComposeContentWrapper.kt; see README.
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import layout.ContentLayout
import layout.LayoutScope
import modifier.ElementModifier
import platform.AndroidOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import saveable.StateRestorer
import androidx.compose.foundation.text.selection.SelectionManager
import styled.StyledText
import text.InlineText
import text.SelectionHost
import tooling.ToolingContent
    /**
     * Sets kind 3 along with the receiver, flags and content it is built from.
     */
    constructor(flags: Int, receiver: androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider, content: Any?) : super(2) {
        this.kind = 3
        this.receiver = receiver
        this.flags = flags
        this.content = content
    }

            /**
             * Most cases forward first and second with the composer o, setting bit 0 of changed
             * before updateChangedFlags; a changed of 4 goes in as 5.
             */
            0 -> (first as AnimationTransition).animateTo(second, o, ComposeFlags.updateChangedFlags(changed or 1))
            1 -> androidx.compose.foundation.a_2.b(first as ElementModifier, second as Function1<*, *>, o, ComposeFlags.updateChangedFlags(changed or 1))
            2 -> (first as ContentLayout).render(second as LayoutScope, o, ComposeFlags.updateChangedFlags(changed or 1))
            /**
             * Only i values whose low two bits are 2 may skip: 6 can and 7 cannot. Otherwise the
             * provider is called with changed unmodified and 0.
             */
            3 -> {
                // Skip the item when nothing changed and the composer allows skipping
                if ((i and 3) == 2) {
                    val composer = o as Composer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                (first as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider).e(changed, second, o, 0)
            }
            4 -> InlineText.content(first as StyledText, second as List<*>, o, ComposeFlags.updateChangedFlags(changed or 1))
            5 -> SelectionHost.container(first as SelectionManager, second as Function2<*, *, *>, o, ComposeFlags.updateChangedFlags(changed or 1))
            6 -> {
                val values = first as Array<ProvidedValue>
                // The provided values are passed as a copy, so the callee does not share this
                // array.
                com.bumptech.glide.c_2.b(values.copyOf(), second as Function2<*, *, *>, o, ComposeFlags.updateChangedFlags(changed or 1))
            }
            7 -> com.bumptech.glide.c_2.a(first as ProvidedValue, second as Function2<*, *, *>, o, ComposeFlags.updateChangedFlags(changed or 1))
            /**
             * Here bit 0 is set after updateChangedFlags rather than before, so a changed of 0
             * passes updateChangedFlags(0) or 1, where the other cases pass updateChangedFlags(1).
             */
            8 -> (first as StateRestorer).provide(second, o, ComposeFlags.updateChangedFlags(changed) or 1)
            9 -> AndroidCompositionLocals_androidKt.a(first as AndroidOwner, second as Function2<*, *, *>, o, ComposeFlags.updateChangedFlags(changed or 1))
            /**
             * Casts first to a List and second to a Collection before forwarding them in the same
             * way.
             */
            10 -> ToolingContent.show(first as List<*>, second as Collection<*>, o, ComposeFlags.updateChangedFlags(changed or 1))
