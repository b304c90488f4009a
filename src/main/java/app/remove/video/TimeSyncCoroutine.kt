/*
 * Drives an AnimationTransition from frame callbacks for as long as its coroutine scope stays
 * active, written as a resumable state machine. invoke builds a fresh instance holding the scope
 * and starts it. Each loop pass then awaits one frame with a case-0 PlaybackTimeLambda.
 */
package app.remove.video

import coroutine.SuspendingLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class TimeSyncCoroutine(
    val transition: AnimationTransition,
    continuation: Continuation<*>?,
) : SuspendingLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var state: Int = 0
    var scope: Any? = null
    var startOffset: Float = 0f

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val timeSyncCoroutine = TimeSyncCoroutine(transition, completion)
        timeSyncCoroutine.scope = value
        return timeSyncCoroutine
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        return (create(o as CoroutineScope, o2 as Continuation<*>) as TimeSyncCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val scope: CoroutineScope
        val float: Float

        // State 0 is the first run and reads the duration scale from the coroutine context. State
        // 1 is a resume after a suspended frame wait and restores the scale saved in startOffset.
        // Any other state throws.
        when (this.state) {
            0 -> {
                com.bumptech.glide.e_2.x1(o)
                scope = this.scope as CoroutineScope
                float = DurationScale.of(scope.coroutineContext)
            }
            1 -> {
                float = this.startOffset
                scope = this.scope as CoroutineScope
                com.bumptech.glide.e_2.x1(o)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Feeds every frame to the transition while the scope stays active
        while (scope.isActive) {
            val playbackTimeLambda = PlaybackTimeLambda(transition, float)
            // Scope, scale and state 1 are saved before awaiting, because a suspended call returns
            // from here and the next resume re-enters invokeSuspend from the top.
            this.scope = scope
            this.startOffset = float
            this.state = 1
            if (com.bumptech.glide.f_2.P(context).awaitFrame(playbackTimeLambda, this) === coroutine_suspended) {
                return coroutine_suspended
            }
        }

        return Unit
    }
}
