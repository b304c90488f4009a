package app.remove.video

import components.AppScreens
import kotlin.jvm.internal.Lambda
import model.UiModel
import v0.ComposerUtil as ComposeFlags
import androidx.compose.runtime.Composer
import screens.ScreenContent
import state.ScreenState

/**
 * kind selects which composable to call with receiver and content; flags carries the changed bits
 * from the original call.
 */
class ComposeContentWrapper : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    val receiver: Any?
    val flags: Int
    val content: Any?

    constructor(receiver: Any?, content: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.receiver = receiver
        this.content = content
        this.flags = flags
    }

    override fun invoke(o1: Any?, o2: Any?) {
        renderContent(o1 as Composer, (o2 as Number).toInt())
    }

    fun renderContent(o: Composer, i: Int) {
        val changed = flags
        val second = content
        val first = receiver
        when (kind) {
            11 -> AppScreens.content(first as ScreenState, second as Function0<*>, o, ComposeFlags.updateChangedFlags(changed or 1))
            else -> ScreenContent.render(first as Function0<*>, second as UiModel, o, ComposeFlags.updateChangedFlags(changed or 1))
        }
    }
}
