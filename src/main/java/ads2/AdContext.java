/*
 * Bundles an Android context with the consent store that ad components read.
 */
package ads2;

import android.content.Context;

import hr.LocalDataStore;

public final class AdContext {

    public final Context context;
    public final LocalDataStore consentHelper;

    public AdContext(Context context, LocalDataStore consentHelper) {
        this.context = context;
        this.consentHelper = consentHelper;
    }
}
