// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of AnimationUpdateListener.kt; see README.
import app.callback.UpdateAction
import hj.StateOwner
import hj.StateUpdate
import rg.Actions
            1 -> {
                val owner = this.first as StateOwner
                val update = this.second as StateUpdate
                owner.dispatch(Actions.wrap(UpdateAction(19, update, valueAnimator)))
            }

