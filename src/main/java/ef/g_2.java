/*
 * Fills a Bundle at construction with settings for the apple.com provider. These are the app's API
 * key, the provider id, an empty custom-parameter bundle, the client version string, the tenant id
 * and the app name.
 */
package ef;

import android.os.Bundle;

import com.google.android.gms.internal.firebase_auth_api.zzabe;
import com.google.firebase.auth.FirebaseAuth;

public final class g_2 {

    public final Bundle a = new Bundle();

    public g_2(FirebaseAuth firebaseAuth) {
        Bundle customParameters = new Bundle();

        com.google.firebase.FirebaseApp firebaseApp = firebaseAuth.a;
        firebaseApp.a();
        a.putString("com.google.firebase.auth.KEY_API_KEY", firebaseApp.c.a);
        a.putString("com.google.firebase.auth.KEY_PROVIDER_ID", "apple.com");
        a.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", customParameters);
        a.putString(
                "com.google.firebase.auth.internal.CLIENT_VERSION",
                zzabe.zza().zzb());
        String tenantId;
        // The tenant id is copied while holding the monitor of firebaseAuth.h, and that copy is
        // what goes into the bundle.
        synchronized (firebaseAuth.h) {
            tenantId = firebaseAuth.i;
        }
        a.putString("com.google.firebase.auth.KEY_TENANT_ID", tenantId);

        firebaseApp = firebaseAuth.a;
        firebaseApp.a();
        a.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", firebaseApp.b);
    }
}
