/*
 * Builds view models and one helper for Koin. A single class implements Function2<Scope,
 * ParametersHolder, Any>, so each prebuilt instance can serve as a definition lambda, and invoke
 * uses the instance's index to choose what to construct. Every constructor argument is looked up
 * in the given scope by class with no qualifier and cast to its type. The ParametersHolder
 * argument is never read. Branch 4 builds the UndoRedoStacks type that branch 5 asks the scope
 * for.
 */
package app.di2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.home.LimitedDealViewModel
import app.account.ProfileViewModel
import app.background.EditorViewModel
import app.background.UndoRedoStacks
import app.login.LoginViewModel
import app.onboarding.OnboardingViewModel
import app.onboarding.WalkthroughViewModel
import app.passport.ui.NorviTraViewModel
import app.remove.coroutine.FeatureViewModel
import app.remove.state.RemoveObjectViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.AuthRepository
import app.remove.tasks.BillingManager
import app.remove.tasks.HomeBannerCache
import app.remove.tasks.MediaProjections
import app.remove.tasks.MediaQueryColumns
import app.remove.tasks.MediaSelectionStacks
import app.remove.tasks.PreviewSettings
import app.remove.tasks.RepositoryHolder
import app.remove.tasks.ServiceDependencies
import session.SessionStore
import app.auth.ApiService
import premium.PremiumViewModel
import org.koin.core.scope.Scope
import galtavik.GaltaVikViewModel
import org.koin.core.parameter.ParametersHolder
import app.enhance.EnhanceImageViewModel
import ads2.AdsManager
import coil.ImageLoader
import loading.BitmapLoader
import ixvelio.app.remove.screen.crop.CropViewModel
import ixvelio.app.remove.screen.editor.addtext.EditorTextViewModel
import ixvelio.app.remove.screen.picker.PickerViewModel
import ixvelio.app.remove.screen.picker.ImagePickerHandler
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel

// Dependency definitions for the view models; the index selects which one is built.
class ViewModelDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField val factory0 = ViewModelDefinitions(0)
        @JvmField val factory1 = ViewModelDefinitions(1)
        @JvmField val factory2 = ViewModelDefinitions(2)
        @JvmField val factory3 = ViewModelDefinitions(3)
        @JvmField val factory4 = ViewModelDefinitions(4)
        @JvmField val factory5 = ViewModelDefinitions(5)
        @JvmField val factory6 = ViewModelDefinitions(6)
        @JvmField val factory7 = ViewModelDefinitions(7)
        @JvmField val factory8 = ViewModelDefinitions(8)
        @JvmField val factory9 = ViewModelDefinitions(9)
        @JvmField val factory10 = ViewModelDefinitions(10)
        @JvmField val factory11 = ViewModelDefinitions(11)
        @JvmField val factory12 = ViewModelDefinitions(12)
        @JvmField val factory13 = ViewModelDefinitions(13)
        @JvmField val factory14 = ViewModelDefinitions(14)
        @JvmField val factory15 = ViewModelDefinitions(15)
        /**
         * factory16 has no branch of its own, so its index falls through to the else branch.
         */
        @JvmField val factory16 = ViewModelDefinitions(16)
    }

    /**
     * Each call constructs a new object and nothing is cached here. Arguments are evaluated left
     * to right, and a failed lookup or an `as` cast to the wrong type throws before the
     * constructor runs.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (index) {
        0 -> {
            // The SavedStateHandle comes from the scope like any other dependency, so this branch
            // works only where the scope can supply one.
            LimitedDealViewModel(
                scope.get(null, SavedStateHandle::class, null) as SavedStateHandle,
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.of(scope),
                scope.get(null, ApiService::class, null) as ApiService,
                scope.get(null, HomeBannerCache::class, null) as HomeBannerCache,
                scope.get(null, AdsManager::class, null) as AdsManager
            )
        }

        1 -> {
            // This is the recurring quartet: AppPreferences, BillingManager, a BitmapLoader built
            // from the scope, and ApiService, in that order. Branches 2, 6, 9 and 12 pass exactly
            // the same list.
            NorviTraViewModel(
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.of(scope),
                scope.get(null, ApiService::class, null) as ApiService
            )
        }

        2 -> {
            OnboardingViewModel(
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.of(scope),
                scope.get(null, ApiService::class, null) as ApiService
            )
        }

        3 -> {
            // Same quartet as branch 1 with a SavedStateHandle added at the end, whereas branch 0
            // puts the handle first.
            WalkthroughViewModel(
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.of(scope),
                scope.get(null, ApiService::class, null) as ApiService,
                scope.get(null, SavedStateHandle::class, null) as SavedStateHandle
            )
        }

        4 -> {
            // The only branch that needs no dependencies; it returns a fresh UndoRedoStacks on
            // each call.
            UndoRedoStacks()
        }

        5 -> {
            // The widest constructor, with ten arguments: the handle, the quartet, then
            // UndoRedoStacks, SessionStore, ServiceDependencies, RepositoryHolder and
            // ImagePickerHandler. If any of these has no definition, the editor cannot be built.
            EditorViewModel(
                scope.get(null, SavedStateHandle::class, null) as SavedStateHandle,
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.of(scope),
                scope.get(null, ApiService::class, null) as ApiService,
                scope.get(null, UndoRedoStacks::class, null) as UndoRedoStacks,
                scope.get(null, SessionStore::class, null) as SessionStore,
                scope.get(null, ServiceDependencies::class, null) as ServiceDependencies,
                scope.get(null, RepositoryHolder::class, null) as RepositoryHolder,
                scope.get(null, ImagePickerHandler::class, null) as ImagePickerHandler
            )
        }

        6 -> {
            FeatureViewModel(
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.of(scope),
                scope.get(null, ApiService::class, null) as ApiService
            )
        }

        7 -> {
            // Branches 7 and 8 depend on AuthRepository alone and resolve nothing else.
            LoginViewModel(
                scope.get(null, AuthRepository::class, null) as AuthRepository
            )
        }

        8 -> {
            ProfileViewModel(
                scope.get(null, AuthRepository::class, null) as AuthRepository
            )
        }

        9 -> {
            CropViewModel(
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.of(scope),
                scope.get(null, ApiService::class, null) as ApiService
            )
        }

        10 -> {
            EditorTextViewModel(
                scope.get(null, SavedStateHandle::class, null) as SavedStateHandle
            )
        }

        11 -> {
            // The quartet followed by ServiceDependencies, PreviewSettings and
            // MediaSelectionStacks.
            RemoveObjectViewModel(
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.of(scope),
                scope.get(null, ApiService::class, null) as ApiService,
                scope.get(null, ServiceDependencies::class, null) as ServiceDependencies,
                scope.get(null, PreviewSettings::class, null) as PreviewSettings,
                scope.get(null, MediaSelectionStacks::class, null) as MediaSelectionStacks
            )
        }

        12 -> {
            GaltaVikViewModel(
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.of(scope),
                scope.get(null, ApiService::class, null) as ApiService
            )
        }

        13 -> {
            // Unlike the other quartet branches, the loader here comes from
            // BitmapLoader.from(scope) rather than BitmapLoader.of(scope).
            PremiumViewModel(
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                BitmapLoader.from(scope),
                scope.get(null, ApiService::class, null) as ApiService
            )
        }

        14 -> {
            // Branches 14 and 15 take no BitmapLoader and list BillingManager before
            // AppPreferences, the reverse of the quartet order. Both also ask the scope for a
            // Context, and this one shares ImagePickerHandler with branch 5.
            PickerViewModel(
                scope.get(null, MediaQueryColumns::class, null) as MediaQueryColumns,
                scope.get(null, BillingManager::class, null) as BillingManager,
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, Context::class, null) as Context,
                scope.get(null, ApiService::class, null) as ApiService,
                scope.get(null, ImagePickerHandler::class, null) as ImagePickerHandler
            )
        }

        15 -> {
            // Same shape as branch 14, but MediaProjections replaces MediaQueryColumns and there
            // is no ImagePickerHandler.
            VideoPickerViewModel(
                scope.get(null, MediaProjections::class, null) as MediaProjections,
                scope.get(null, BillingManager::class, null) as BillingManager,
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, Context::class, null) as Context,
                scope.get(null, ApiService::class, null) as ApiService
            )
        }

        else -> {
            // Reached by factory16 and by any other index outside 0 to 15, negative ones included;
            // for example, ViewModelDefinitions(42) also yields an EnhanceImageViewModel. It takes
            // coil's ImageLoader from the scope instead of a BitmapLoader.
            EnhanceImageViewModel(
                scope.get(null, AppPreferences::class, null) as AppPreferences,
                scope.get(null, BillingManager::class, null) as BillingManager,
                scope.get(null, Context::class, null) as Context,
                scope.get(null, ApiService::class, null) as ApiService,
                scope.get(null, ImageLoader::class, null) as ImageLoader
            )
        }
    }
}
