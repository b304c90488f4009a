/*
 * Serves many dependencies through one Provider class. Each instance holds an integer id and a
 * shared AppComponent, and get() switches on that id. Most ids fetch the current value of one
 * AppComponent provider field and cast it to the expected type. Ids 3 and 7 instead build a fresh
 * object on every call.
 */
package app.di4;

import android.app.Application;
import app.crop.CropStateObserver;
import app.detection.DetectionResult;
import app.dispatch4.AddTextMenuListener;
import app.dispatch4.ComposeHelper;
import app.dispatch4.CountryRepository;
import app.dispatch4.CropStateCollector;
import app.dispatch4.LutSelection;
import app.dispatch4.PersistRatioState;
import app.dispatch4.PurchaseUpdates;
import app.dispatch4.SliderBinding;
import app.editor.EditorState;
import app.handlers.DefaultHandlerFactory;
import app.inject.Provider;
import app.screens.TemplateScreenParams;
import app.strings.EventNameBuilder;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProviderSwitch implements Provider {
    /**
     * Ids 0 to 16 have explicit branches. Any other value, including negatives, reaches default
     * and returns the dispatcherProvider value.
     */
    public final int providerId;
    public final AppComponent component;

    public ProviderSwitch(AppComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public final Object get() {
        Object boas;
        switch (this.providerId) {
            case 0:
                // Ids 0 and 9 read limiterProvider and requestProvider, which AppComponent builds
                // from the same app.modules.CropStateCollector.
                boas = (EditorState) this.component.limiterProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 1:
                boas = (AddTextMenuListener) this.component.tokenProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 2:
            // Ids 2 and 13 share this block, and the inner switch separates them: 2 reads
            // loggerProvider and 13 reads storageProvider, both cast to TemplateScreenParams.
            case 13:
                switch (this.providerId) {
                    case 2:
                        boas = (TemplateScreenParams) this.component.loggerProvider.get();
                        com.android.billingclient.api.b_2.d(boas);
                        break;
                    default:
                        boas = (TemplateScreenParams) this.component.storageProvider.get();
                        com.android.billingclient.api.b_2.d(boas);
                        break;
                }
                return boas;
            case 3:
                // Builds a limit of 1 per one-day window under a fixed key.
                // TimeUnit.DAYS.toMillis(1) gives 86,400,000 ms for timeToLiveMillis. A new object
                // is returned on every call.
                this.component.appContext.getClass();
                dorvilor.DetectionResult builder = new dorvilor.DetectionResult(18);
                builder.limit = Long.valueOf(1);
                builder.limiterKey = "APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY";
                builder.timeToLiveMillis = Long.valueOf(TimeUnit.DAYS.toMillis(1));
                // str collects the name of each required property that is null. For example, a
                // null limit alone yields the message "Missing required properties: limit".
                String str = "";
                if (((String) builder.limiterKey) == null) {
                    str = str + " limiterKey";
                }
                if (((Long) builder.limit) == null) {
                    str = str + " limit";
                }
                if (((Long) builder.timeToLiveMillis) == null) {
                    str = EventNameBuilder.concat(str, " timeToLiveMillis");
                }
                if (str.isEmpty()) {
                    return new app.limits.DetectionResult((String) builder.limiterKey, (Long) builder.limit, (Long) builder.timeToLiveMillis);
                }
                throw new IllegalStateException("Missing required properties:".concat(str));
            case 4:
                boas = (Application) this.component.clientProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 5:
            // Id 5 returns the uiExecutorProvider executor and id 12 the ioExecutorProvider one.
            // Swapping them would hand callers the wrong executor.
            case 12:
                switch (this.providerId) {
                    case 5:
                        boas = (Executor) this.component.uiExecutorProvider.get();
                        com.android.billingclient.api.b_2.d(boas);
                        break;
                    default:
                        boas = (Executor) this.component.ioExecutorProvider.get();
                        com.android.billingclient.api.b_2.d(boas);
                        break;
                }
                return boas;
            case 6:
                boas = (CropStateCollector) this.component.purchaseProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 7:
                // Returns a new DefaultHandlerFactory on every call, so callers of id 7 never
                // share an instance.
                this.component.config.getClass();
                return new DefaultHandlerFactory();
            case 8:
                boas = (LutSelection) this.component.sessionProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 9:
                boas = (DetectionResult) this.component.requestProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 10:
                boas = (CropStateObserver) this.component.serviceProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 11:
                boas = (PersistRatioState) this.component.cacheProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 14:
                boas = (SliderBinding) this.component.configProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 15:
                boas = (ComposeHelper) this.component.contextProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            case 16:
                boas = (PurchaseUpdates) this.component.reportProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
            default:
                // Reached by id 17 and by any id not listed above.
                boas = (CountryRepository) this.component.dispatcherProvider.get();
                com.android.billingclient.api.b_2.d(boas);
                return boas;
        }
    }
}
