// Stand-in for the Firebase SDK (firebase-auth): zzx, the SDK's FirebaseUser implementation.
package com.google.firebase.auth.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import java.util.Arrays;
import java.util.List;

public class zzx extends FirebaseUser {
    /** The account's own profile (the SDK's field b). */
    public final zzt b;
    /** The token the user signed in with. */
    public final String token;
    private final zzt provider;
    private final FirebaseApp app;

    public zzx(FirebaseApp app, String providerId, String uid, String email, String displayName, String token) {
        this.app = app;
        this.b = new zzt(uid, "firebase", email, displayName);
        this.provider = new zzt(uid, providerId, email, displayName);
        this.token = token;
    }

    @Override
    public FirebaseApp getFirebaseApp() {
        return app;
    }

    @Override
    public List<? extends UserInfo> E0() {
        return Arrays.asList(b, provider);
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return b.c;
    }

    @Override
    public String getEmail() {
        return b.e;
    }
}
