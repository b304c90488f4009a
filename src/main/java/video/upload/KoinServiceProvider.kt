/*
 * Resolves a VideoSaver from the root scope of the owner's Koin container each time it is invoked.
 * All three index branches run the same lookup, so the index never changes the result. Reading
 * scopeRegistry directly is what needs the KoinInternalApi opt-in.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package video.upload

import org.koin.core.component.KoinComponent
import app.remove.tasks.VideoSaver
import org.koin.core.registry.ScopeRegistry

class KoinServiceProvider(
    private val index: Int,
    private val owner: KoinComponent
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val miScopeRegistry = owner.getKoin().scopeRegistry as ScopeRegistry
                // Looks up by class alone, with no qualifier and no parameters; Koin throws if no
                // VideoSaver definition is registered.
                val videoSaver = miScopeRegistry.rootScope.get<VideoSaver>(VideoSaver::class, null, null)
                videoSaver
            }

            1 -> {
                val miScopeRegistry = owner.getKoin().scopeRegistry as ScopeRegistry
                val videoSaver = miScopeRegistry.rootScope.get<VideoSaver>(VideoSaver::class, null, null)
                videoSaver
            }

            else -> {
                val miScopeRegistry = owner.getKoin().scopeRegistry as ScopeRegistry
                val videoSaver = miScopeRegistry.rootScope.get<VideoSaver>(VideoSaver::class, null, null)
                videoSaver
            }
        }
    }
}
