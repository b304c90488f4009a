// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposeContentWrapper.kt; see README.
import components.AppScreens
import model.UiModel
import v0.ComposerUtil
import screens.ScreenContent
import state.ScreenState
            11 -> AppScreens.content(first as ScreenState, second as Function0<*>, o, ComposerUtil.updateChangedFlags(changed or 1))
            else -> ScreenContent.render(first as Function0<*>, second as UiModel, o, ComposerUtil.updateChangedFlags(changed or 1))
