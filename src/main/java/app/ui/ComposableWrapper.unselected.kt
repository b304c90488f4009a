// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposableWrapper.kt; see README.
import app.banner.Banner
import app.imaging.BitmapUtils
import app.serialization.ActionsHelper
import app.ui.util.BackNavButton
import app.ui.util.GetStartedButton
            0 -> ActionsHelper.showActions(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            1 -> ActionsHelper.showDetails(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            2 -> GetStartedButton(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            3 -> BitmapUtils.renderBitmap(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            5 -> BackNavButton(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            6 -> Banner.show(updateChangedFlags(changed or 1), flags, composer, modifier, content)
