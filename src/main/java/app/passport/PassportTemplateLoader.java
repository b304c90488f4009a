/*
 * Loads the passport maker's template categories by parsing the JSON string stored under
 * KEY_PASSPORT_MAKER_HOME_TEMPLATE with the shared RemoteConfig Gson and the HomeTemplateListType
 * list type, switching to the templates bundled as a raw resource when that fails. The static
 * loader returns a Success wrapping the list, or throws.
 */
package app.passport;

import android.content.res.Resources;

import app.remove.tasks.HomeTemplateListType;
import app.remove.tasks.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import http2.AppContextProvider;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.CustomResult;

import app.auth.ApiService;

import app.ui.util.UtilsKt;

import com.google.gson.Gson;

public final class PassportTemplateLoader {
    public final ApiService provider;

    public PassportTemplateLoader(ApiService apiProvider) {
        provider = apiProvider;
    }

    public static CustomResult.Success loadPassportTemplates() {
        Gson gson = RemoteConfig.gson;
        HomeTemplateListType typeToken = new HomeTemplateListType();
        Type type = typeToken.getType();
        List categories;
        try {
            String templatesJson = com.android.billingclient.api.b_2.o().e("KEY_PASSPORT_MAKER_HOME_TEMPLATE");
            categories = (List) gson.fromJson(templatesJson, type);
            // A null parse result, which Gson gives for a null or empty string, fails this check
            // and so also reaches the fallback, as does the empty-list check below.
            Intrinsics.checkNotNull((Collection) categories);
            if (((Collection) categories).isEmpty()) {
                String message = "Empty Template".toString();
                throw new IllegalStateException(message);
            }
        } catch (Exception e) {
            // Fall back to the templates bundled with the app
            Resources resources = AppContextProvider.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // The fallback has no catch of its own, so an unreadable or null bundled file throws
            // out of the method.
            String json = UtilsKt.readRawResource(resources, R.raw.passport_maker_templates);
            Object parsed = gson.fromJson(json, type);
            Intrinsics.checkNotNull(parsed);
            categories = (List) parsed;
        }
        return new CustomResult.Success(categories);
    }
}
