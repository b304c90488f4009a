package app.templates

import android.content.Context
import app.auth.ApiService
import app.background2.TemplateViewModelBase
import app.melvovan.template.LoadCategoryTemplates
import app.melvovan.template.SessionRepository
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import session.SessionStore

/**
 * Presenter of the template category screen: the categories it shows (the base's state flow) and
 * the repository it loads one category's templates from.
 */
class TemplateCategoryViewModel(
    sessionStore: SessionStore,
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
) : TemplateViewModelBase(sessionStore, appPreferences, billingManager, context, apiService) {

    @Suppress("UNCHECKED_CAST")
    val categories: MutableStateFlow<List<MelvoVanHomeTemplateCategory>>
        get() = stateFlow as MutableStateFlow<List<MelvoVanHomeTemplateCategory>>

    @Suppress("UNCHECKED_CAST")
    val categoriesFlow: StateFlow<List<MelvoVanHomeTemplateCategory>>
        get() = stateFlowHolder as StateFlow<List<MelvoVanHomeTemplateCategory>>

    val repository = SessionRepository(context, apiService)
}

/** The templates of one category, mapped as the lists show them (LoadCategoryTemplates). */
suspend fun SessionRepository.loadCategoryTemplates(id: String) =
    coroutineScope { LoadCategoryTemplates(this@loadCategoryTemplates, id)(this) }
