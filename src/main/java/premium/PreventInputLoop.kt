package premium

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

/**
 * Keeps scrolling the list with user input blocked, one scroll pass after
 * another, until the calling coroutine is cancelled.
 */
suspend fun preventInputLoop(inputMutator: LazyListState) {
    // Each pass gets a fresh Ref and coroutine block; scroll returns when the block ends and the
    // loop starts the next pass.
    while (true) {
        val offsetRef = Ref.ObjectRef<Any>()
        val lambda = CarouselOffsetAnimationCoroutine(offsetRef, null)
        // PreventUserInput priority cancels user drags and blocks new ones while each pass runs.
        inputMutator.scroll(MutatePriority.PreventUserInput, lambda)
    }
}
