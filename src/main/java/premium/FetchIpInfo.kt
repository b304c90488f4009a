/*
 * Stores the country code from an IP lookup, but only when no non-empty code is cached yet. The
 * lookup goes through safeApiCall. The preference is written only for a Success result whose data
 * has a non-empty country. A failed call, null data or an empty country leaves nothing stored, so
 * a later call tries again.
 */
package premium

import app.ui3.safeApiCall
import app.auth.ApiService
import prefs.getStringPref
import prefs.putStringPref
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.IpInfoModel

// Looks up the country code once and caches it in the preferences.
suspend fun fetchCountry(apiService: ApiService) {
    val cachedCountry = getStringPref(IxveLioApplication.appContext(), "COUNTRY_CODE")
    if (cachedCountry != null && cachedCountry.length != 0) {
        return
    }
    val result = safeApiCall { apiService.getIpInfo() }
    val success = result as? CustomResult.Success<*>
    if (success != null) {
        val data = success.data as IpInfoModel?
        if (data != null) {
            val str = data.country
            if (str != null) {
                val country: String? = if (str.length > 0) str else null
                if (country != null) {
                    putStringPref(IxveLioApplication.appContext(), "COUNTRY_CODE", country)
                }
            }
        }
    }
}
