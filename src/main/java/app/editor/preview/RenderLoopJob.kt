/*
 * Loops endlessly, calling frameRequests.v() before each pass; when owner has a frameTarget, it
 * first runs a FrameCallback-based step on the coroutine context, then calls onFrame.
 */
package app.editor.preview

import kotlin.coroutines.coroutineContext

class RenderLoopJob(
	val owner: FrameLoopOwner,
) {
	suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
		owner.frameRequests?.v()
		while (true) {
			if (owner.frameTarget != null) {
				val h = FrameCallback.INSTANCE
				val s = u.s0_2(9, h)
				val p = com.bumptech.glide.f_2.P(coroutineContext)
				p.t(s)
				val m = owner.frameTarget
				if (m != null) (m as FrameTarget).onFrame()
			}
			owner.frameRequests?.v()
		}
	}
}
