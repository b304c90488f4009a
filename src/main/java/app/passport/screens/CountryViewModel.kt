/*
 * Holds picker state on top of SubscriptionViewModel: the selected country name (seeded from the
 * phone's SIM or network country), a region string that setDocumentType writes, the loaded
 * PassportTemplate list, and loading and error flags. Each is kept in a MutableStateFlow and also
 * exposed read-only. loadTemplates raises the loading flag and runs LoadTemplatesContinuation in a
 * child scope; refreshTemplates clears the error and starts that load on Dispatchers.IO. The
 * loading flag is lowered only by finishLoading, and the error flag is raised only by onLoadError
 * or setError.
 */
package app.passport.screens

import android.content.Context
import android.telephony.TelephonyManager
import app.auth.ApiService
import app.passport.PassportTemplateLoader
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.norvitra.data.PassportTemplate
import java.util.Locale

class CountryViewModel(
    val repository: PassportTemplateLoader,
    preferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService
) : SubscriptionViewModel(preferences, billingManager, context, apiService) {

    private val _countriesStateFlow = MutableStateFlow<List<Any>>(emptyList())

    // Country guessed from the SIM, or from the network when the phone is not CDMA
    private val phoneCountry = run {
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = manager.simCountryIso
            // Only two-letter codes are accepted: "fr" becomes Locale("en", "fr"), and any other
            // SIM value falls through to the network check.
            if (simCountry != null && simCountry.length == 2) {
                Locale(Locale.US.language, simCountry.lowercase(Locale.US))
            } else if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountry = manager.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) {
                    Locale(Locale.US.language, networkCountry.lowercase(Locale.US))
                } else null
            } else null
        } catch (e: Exception) {
            // Any exception, such as a null telephony service failing the cast, leaves the phone
            // country unknown.
            null
        }
    }
    /**
     * The display name is always in English, so Locale("en", "fr") gives "France". With no phone
     * country, the name starts empty.
     */
    private val _selectedCountryName = MutableStateFlow(phoneCountry?.getDisplayCountry(Locale.US) ?: "")
    private val _selectedRegion = MutableStateFlow("")
    /**
     * Kotlin's default lazy runs the initializer at most once, on first access, with
     * synchronization.
     */
    private val contextLazy: Lazy<Any?> = lazy(y6.r_2(context, 1))

    fun setCountry(country: String) {
        // Picking a country also clears the region, so a document type chosen for the previous
        // country does not carry over.
        _selectedCountryName.update { country }
        _selectedRegion.update { "" }
    }

    val selectedCountryName = _selectedCountryName.asStateFlow()
    val selectedRegion = _selectedRegion.asStateFlow()
    val countriesStateFlow = _countriesStateFlow.asStateFlow()

    /** The loaded templates; empty until a load succeeds. */
    val templates = MutableStateFlow<List<PassportTemplate>>(emptyList())
    /**
     * This is a read-only view of templates itself, so writes to templates show up here.
     */
    val countryFlow = templates.asStateFlow()
    private val _isError = MutableStateFlow(false)
    val isError = _isError.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    fun setError(error: Boolean) {
        _isError.update { error }
    }

    fun setDocumentType(type: String) {
        _selectedRegion.update { type }
    }

    /** Loads the templates (see LoadTemplatesContinuation). */
    suspend fun loadTemplates() {
        // isLoading is raised before the work starts, and nothing in this method lowers it.
        // coroutineScope returns only after every child launched by the continuation has finished.
        _isLoading.update { true }
        coroutineScope { LoadTemplatesContinuation(this@CountryViewModel).invoke(this) }
    }

    /** Clears the error flag and loads the templates again in the background. */
    fun refreshTemplates() {
        setError(false)
        // The load runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) { loadTemplates() }
    }

    fun onLoadError(error: CustomResult.Error) {
        // The error's contents are not stored; only the flag is raised.
        _isError.update { true }
    }

    fun finishLoading() {
        _isLoading.update { false }
    }
}
