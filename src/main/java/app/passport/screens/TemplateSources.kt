package app.passport.screens

import app.passport.PassportTemplateLoader
import app.remove.tasks.RemoteConfig
import app.ui3.safeApiCall
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.norvitra.data.NorviTraHomeConfig
import ixvelio.app.remove.norvitra.data.PassportTemplate

// Where the passport maker's templates come from, under the names LoadTemplatesContinuation uses.

/** The passport maker's home settings from remote config; defaults when unset. */
val RemoteConfig.homeConfig: Lazy<NorviTraHomeConfig>
    get() = lazy { getRemoteConfig("KEY_PASSPORT_MAKER_HOME_CONFIG", NorviTraHomeConfig::class.java) ?: NorviTraHomeConfig() }

/** The templates from the API. */
suspend fun PassportTemplateLoader.fetchTemplates(): CustomResult<List<PassportTemplate>> =
    safeApiCall { provider.getPassportTemplates() }
