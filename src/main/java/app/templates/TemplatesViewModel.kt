package app.templates

import android.content.Context
import app.auth.ApiService
import app.background2.TemplateViewModelBase
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import session.SessionStore

/** The templates list: the template view model base over the session store, nothing added. */
class TemplatesViewModel(
    sessionStore: SessionStore,
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
) : TemplateViewModelBase(sessionStore, appPreferences, billingManager, context, apiService)
