/*
 * Groups public, mutable provider slots: eleven ProviderSwitch fields, one plain Provider and two
 * module objects. No code here sets or reads them, so each stays null until assigned.
 */
package app.di4;

import app.inject.Provider;
import app.modules.CropStateObserver;
import app.modules.EditorState;

public final class ProviderHolder {
    public ProviderSwitch clientProvider;
    public ProviderSwitch applicationProvider;
    public ProviderSwitch contextProvider;
    public ProviderSwitch billingProvider;
    public ProviderSwitch executorFactory;
    public ProviderSwitch configProvider;
    public ProviderSwitch sessionProvider;
    public ProviderSwitch consentProvider;
    public CropStateObserver settingsProvider;
    public EditorState storageProvider;
    public ProviderSwitch limiterProvider;
    public Provider networkProvider;
    public ProviderSwitch lifecycleProvider;
    public ProviderSwitch eventProvider;
}
