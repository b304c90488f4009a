/*
 * Suspends until a rectangle of content has been handled by a ContentInViewNode, queueing the
 * request in that node's requestQueue. handleItem yields the rectangle only while both the
 * requesting node and its coordinates are attached. A request whose bounds lie inside an earlier
 * one's is placed after it. The coroutine resumes once the continuation stored in the queue is
 * resumed or cancelled.
 */
package app.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import app.gestures.BringIntoViewRequest
import app.gestures.ContentInViewNode
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun bringIntoViewJob(
    requesterNode: BringIntoViewResponderNode,
    boundsProvider: LayoutCoordinates,
    localRect: () -> Rect?,
) {
    val handleItem: () -> Rect? = {
        if (requesterNode.isAttached && boundsProvider.isAttached) localRect() else null
    }
    val requester = requesterNode.requester as ContentInViewNode
    val initialRect = handleItem.invoke()
    // With no bounds, or bounds that already fit the viewport, nothing is queued.
    if (initialRect == null || requester.isFullyVisible(requester.viewportSize, initialRect)) {
        return
    }

    suspendCancellableCoroutine<Unit> { continuation ->
        val continuationWrapper = BringIntoViewRequest(handleItem, continuation)
        val taskHandles = requester.requestQueue

        // Bounds are read again here; if the node has detached meanwhile, the call resumes at once
        // instead of waiting on a request that has no rectangle.
        val visibleRect = handleItem.invoke()
        if (visibleRect == null) {
            continuation.resume(Unit)
            return@suspendCancellableCoroutine
        }

        // Removes the request from the queue if the caller is cancelled.
        continuation.invokeOnCancellation { taskHandles.requests.remove(continuationWrapper) }

        val items = taskHandles.requests
        // Insert after the newest request whose bounds contain this one, otherwise at the front.
        run insert@{
            var startIndex = IntRange(0, items.size - 1).last
            if (startIndex >= 0) {
                while (true) {
                    val oldRect = (items.content[startIndex] as BringIntoViewRequest).currentBounds.invoke()

                    if (oldRect != null) {
                        val joinedRect = visibleRect.intersect(oldRect)

                        // The new rectangle lies inside the older one. For example, new
                        // (10,10,50,50) intersected with old (0,0,100,100) gives itself, so it
                        // goes directly after the old request.
                        if (joinedRect == visibleRect) {
                            items.add(startIndex + 1, continuationWrapper)
                            return@insert
                        }

                        if (joinedRect != oldRect) {
                            val cancellation = CancellationException(
                                "bringIntoView call interrupted by a newer, non-overlapping call",
                            )

                            for (removeIndex in (items.size - 1)..startIndex) {
                                (items.content[startIndex] as BringIntoViewRequest).continuation.cancel(cancellation)
                            }
                        }
                    }

                    if (startIndex == 0) {
                        break
                    }
                    startIndex--
                }
            }

            items.add(0, continuationWrapper)
        }
        // Starting the animation only when none is running keeps a second request from launching a
        // second animation.
        if (!requester.isAnimationRunning) {
            requester.launchAnimation()
        }
    }
}
