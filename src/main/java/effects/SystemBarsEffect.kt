package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

// System bar effects of the screens, by kind; kind 1 (the plan screen) draws the screen behind
// transparent status and navigation bars while it is shown.
class SystemBarsEffect(private val controller: SystemUiController, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        controller.setSystemBarsColor(Color.Transparent)
        return scope.onDispose { }
    }
}
