package base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.premium.SubscriptionViewModel
import app.remove.state.RemoveObjectViewModel
import app.video.enhance.EnhanceVideoCleaner
import app.video.enhance.VideoEnhancerViewModel2
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationViewModel
import ixvelio.app.remove.screen.aiart.AiArtViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import splash.SplashViewModel
import kotlin.reflect.KClass

/**
 * Lazy view model lookups of the activities; index selects the view model that Koin resolves for
 * the activity's view model store (0 and 1: the base activities' subscription view model behind the
 * watermark and the daily limits).
 */
class ViewModelInitializer<T>(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val index: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (index) {
            6 -> resolve(AiArtViewModel::class)
            20 -> resolve(RemoveObjectViewModel::class)
            25 -> resolve(SplashViewModel::class)
            26 -> resolve(VideoEnhancerViewModel2::class)
            27 -> resolve(EnhanceVideoCleaner::class)
            29 -> resolve(BackgroundGenerationViewModel::class)
            else -> resolve(SubscriptionViewModel::class)
        } as T

    @OptIn(KoinInternalApi::class)
    private fun <V : ViewModel> resolve(type: KClass<V>): V =
        resolveViewModel(
            type,
            owner.viewModelStore,
            null,
            owner.defaultViewModelCreationExtras,
            qualifier,
            GlobalContext.get().scopeRegistry.rootScope,
            null,
        )
}
