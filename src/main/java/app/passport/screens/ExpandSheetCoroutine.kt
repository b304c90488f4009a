package app.passport.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.editor.o3_2
import app.editor.p3_2

class ExpandSheetCoroutine(
    val sheetState: o3_2
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits half a second before expanding, presumably so the sheet is laid out first.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        val anchoredState = sheetState.c
        // The expand animation is driven by the anchored state toward Expanded, starting from its
        // current velocity-related value.
        androidx.compose.material3.internal.a_2.c(anchoredState, p3_2.Expanded, anchoredState.k.h())
    }
}
