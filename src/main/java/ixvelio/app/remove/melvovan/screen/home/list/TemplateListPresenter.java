/*
 * A subclass of TemplateViewModelBase that adds nothing. It passes the session store, preferences,
 * billing manager, context and API service unchanged to the base constructor.
 */
package ixvelio.app.remove.melvovan.screen.home.list;

import android.content.Context;

import app.auth.ApiService;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import session.SessionStore;

import app.background2.TemplateViewModelBase;

public final class TemplateListPresenter extends TemplateViewModelBase {
    public TemplateListPresenter(SessionStore templateSource, AppPreferences appPreferences, BillingManager appBillingManager, Context context, ApiService apiService) {
        super(templateSource, appPreferences, appBillingManager, context, apiService);
    }

}
