package video.upload

import app.editor.listener.GraphicListener
import app.remove.tasks.VideoSaver
import app.di3.ScopeRegistry

/**
 * Every index resolves the same VideoSaver from the root scope, so the index changes nothing about
 * what is returned.
 */
class KoinServiceProvider(
    private val index: Int,
    private val owner: GraphicListener
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Throws ClassCastException if the binding's scopeRegistry is not a ScopeRegistry.
                val miScopeRegistry = owner.viewBinding.scopeRegistry as ScopeRegistry
                val videoSaver = miScopeRegistry.rootScope.resolve(null, VideoSaver::class, null)
                videoSaver
            }

            1 -> {
                val miScopeRegistry = owner.viewBinding.scopeRegistry as ScopeRegistry
                val videoSaver = miScopeRegistry.rootScope.resolve(null, VideoSaver::class, null)
                videoSaver
            }

            else -> {
                val miScopeRegistry = owner.viewBinding.scopeRegistry as ScopeRegistry
                val videoSaver = miScopeRegistry.rootScope.resolve(null, VideoSaver::class, null)
                videoSaver
            }
        }
    }
}
