// Left out (can't compile: copies of library internals): members/branches moved verbatim out of AnimationUpdateListener.kt; see README.
import q9.AnimatorState
            0 -> (((this.first as AnimatorState).host as androidx.appcompat.app.w0_2).e.getParent() as View).invalidate()

