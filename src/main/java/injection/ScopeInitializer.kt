package injection

import android.content.ComponentCallbacks
import app.serialization.ActionsHelper

/**
 * Lazy initializer of a screen's Koin scope, chosen by kind: 21 is the layer editor's scope (the
 * owner's own container when it has one, else the global one).
 */
class ScopeInitializer(private val owner: ComponentCallbacks, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> ActionsHelper.getKoinScope(owner)
    }
}
