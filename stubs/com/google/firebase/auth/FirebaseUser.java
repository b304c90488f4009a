// Stand-in for the Firebase SDK (firebase-auth): FirebaseUser, with the members the app calls.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    public abstract FirebaseApp getFirebaseApp();

    /** The provider data (the SDK's obfuscated getProviderData()). */
    public abstract List<? extends UserInfo> E0();

    public List<? extends UserInfo> getProviderData() {
        return E0();
    }
}
