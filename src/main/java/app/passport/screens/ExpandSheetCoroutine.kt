/*
 * Waits half a second, then expands the captured sheet. If the coroutine is cancelled during the
 * delay, expand is never called.
 */
package app.passport.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class ExpandSheetCoroutine(
    val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        sheetState.expand()
    }
}
