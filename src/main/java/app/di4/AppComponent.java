/*
 * Builds the application's provider graph once, in its constructor. Two inputs are stored as they
 * are, and most other fields hold a provider made by passing a module-backed factory object to
 * Memoizer.memoize. Several factories take earlier providers as inputs, so fields are assigned in
 * dependency order; clientProvider, built from errorFlowCollector, is passed into six later
 * factories. The same factory class is often reused with only a different trailing integer, such
 * as HomeProviderFactory with 0 for storageProvider and 1 for configProvider. ProviderSwitch reads
 * these public fields on each get() call and casts the results.
 */
package app.di4;

import app.args.FragmentArgsStore;
import app.collect.CropStateCollector;
import app.di.MultiTypeAdapter;
import app.dispatch4.ComposeScope;
import app.dispatch4.HandleErrorFunction;
import app.dispatch4.UploadViewModel;
import app.inject.Provider;
import app.limits.ErrorAction;
import app.memo.Memoizer;
import app.modules.AiArtUiState;
import app.modules.EditorPanelAction;
import app.modules.ErrorFlowCollector;
import app.modules.HomeProviderFactory;
import app.modules.HomeTemplateRepository;
import app.modules.LutSelection;
import app.modules.Modifier2;
import app.modules.ProviderFactory;
import app.modules.SettingViewModel;
import app.modules.SettingsModule;

public final class AppComponent {

    public final Provider clientProvider;

    public final Provider contextProvider;
    public final Provider storageProvider;
    public final Provider configProvider;
    public final Provider limiterProvider;

    public final Provider tokenProvider;
    public final Provider requestProvider;

    public final Provider schedulerProvider;

    public final Provider dispatcherProvider;

    public final Provider purchaseProvider;
    public final Provider cacheProvider;

    /**
     * Kept unwrapped. ProviderSwitch touches appContext in case 3 and config in case 7.
     */
    public final CropStateCollector appContext;
    public final MultiTypeAdapter config;

    public final Provider serviceProvider;
    public final Provider executorProvider;

    public final Provider loggerProvider;

    public final Provider reportProvider;
    public final Provider sessionProvider;

    public final Provider ioExecutorProvider;
    public final Provider uiExecutorProvider;

    /**
     * A plain LutSelection that is not memoized, passed directly to both purchaseProvider and
     * reportProvider.
     */
    public final LutSelection handlerFactory;

    public AppComponent(
            AiArtUiState aiArtUiState,
            AiArtUiState aiArtUiState1,
            ErrorFlowCollector errorFlowCollector,
            CropStateCollector cropStateCollector,
            HomeTemplateRepository homeTemplateRepository,
            FragmentArgsStore fragmentArgsStore,
            MultiTypeAdapter multiTypeAdapter,
            MultiTypeAdapter multiTypeAdapter1,
            CropStateCollector cropStateCollector1,
            app.modules.CropStateCollector cropStateCollector2,
            SettingsModule settingsModule) {

        // Of each duplicated parameter pair, the second is stored here and the first is only
        // passed to factories. multiTypeAdapter feeds the three EditorPanelAction providers, while
        // multiTypeAdapter1 also builds handlerFactory. cropStateCollector feeds loggerProvider.
        this.config = multiTypeAdapter1;
        this.appContext = cropStateCollector1;
        this.clientProvider = Memoizer.memoize(new LutSelection(errorFlowCollector, 0));

        this.contextProvider = Memoizer.memoize(new ComposeScope(this.clientProvider, 2));
        // aiArtUiState supplies both the outer UploadViewModel and its own memoized LutSelection
        // input, while aiArtUiState1 backs the three Modifier2 variants below.
        this.serviceProvider = Memoizer.memoize(new UploadViewModel(aiArtUiState, Memoizer.memoize(new LutSelection(aiArtUiState, 1)), 4));

        this.executorProvider = Memoizer.memoize(
                new Modifier2(aiArtUiState1, 1)
        );

        this.schedulerProvider = Memoizer.memoize(
                new Modifier2(aiArtUiState1, 0)

        );

        // Must follow executorProvider and schedulerProvider, which it takes together with a third
        // Modifier2 variant built inline.
        this.dispatcherProvider = Memoizer.memoize(
                new HandleErrorFunction(this.executorProvider,

                        this.schedulerProvider,
                        Memoizer.memoize(

                                new Modifier2(aiArtUiState1, 2)),
                        1));

        this.loggerProvider = Memoizer.memoize(new UploadViewModel(cropStateCollector, this.clientProvider, 3));

        this.storageProvider = Memoizer.memoize(new HomeProviderFactory(homeTemplateRepository, 0));
        this.configProvider = Memoizer.memoize(new HomeProviderFactory(homeTemplateRepository, 1));
        // limiterProvider and requestProvider both come from the app.modules.CropStateCollector
        // parameter. limiterProvider is assigned before tokenProvider because tokenProvider takes
        // it as input.
        this.limiterProvider = Memoizer.memoize(new app.modules.HandleErrorFunction(cropStateCollector2, 0));
        this.tokenProvider = Memoizer.memoize(new ProviderFactory(fragmentArgsStore, this.limiterProvider, 1));
        Memoizer.memoize(new ProviderFactory(fragmentArgsStore, this.tokenProvider, 0));
        this.requestProvider = Memoizer.memoize(new app.modules.HandleErrorFunction(cropStateCollector2, 1));

        Provider provider = Memoizer.memoize(new EditorPanelAction(
                multiTypeAdapter,
                this.clientProvider,
                0));

        this.handlerFactory = new LutSelection(multiTypeAdapter1, 3);

        this.purchaseProvider = Memoizer.memoize(new HandleErrorFunction(provider,
                this.clientProvider,
                this.handlerFactory, 0));

        // cacheProvider wraps this intermediate EditorPanelAction provider in a ComposeScope with
        // trailing 1, whereas contextProvider uses trailing 2 around clientProvider.
        Provider cacheSourceProvider = Memoizer.memoize(new EditorPanelAction(multiTypeAdapter, this.clientProvider, 1));
        this.cacheProvider = Memoizer.memoize(new ComposeScope(cacheSourceProvider, 1));
        Memoizer.memoize(ErrorAction.INSTANCE);

        Provider provider2 = Memoizer.memoize(
                new EditorPanelAction(multiTypeAdapter, this.clientProvider, 2));
        this.reportProvider = Memoizer.memoize(
                new UploadViewModel(provider2, this.handlerFactory));

        // The three SettingViewModel providers share settingsModule. ProviderSwitch reads
        // uiExecutorProvider (trailing 1) for id 5 and ioExecutorProvider (trailing 2) for id 12,
        // while trailing 0 only feeds sessionProvider.
        Provider sessionSourceProvider = Memoizer.memoize(
                new SettingViewModel(settingsModule, 0));

        this.sessionProvider = Memoizer.memoize(
                new UploadViewModel(errorFlowCollector, sessionSourceProvider, 2));

        this.ioExecutorProvider = Memoizer.memoize(
                new SettingViewModel(settingsModule, 2));

        this.uiExecutorProvider = Memoizer.memoize(
                new SettingViewModel(settingsModule, 1));

    }

}
