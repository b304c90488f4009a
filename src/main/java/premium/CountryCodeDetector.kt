package premium

import app.auth.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the premium view model launches on start: looks up the country code once and
 * caches it (fetchCountry). The continuation argument is unused.
 */
class CountryCodeDetector(
    private val apiService: ApiService,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchCountry(apiService)
}
