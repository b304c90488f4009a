// Stand-in for the Firebase SDK (firebase-auth): zzt, one provider's profile of a user.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.UserInfo;

public class zzt implements UserInfo {
    /** uid */
    public final String a;
    /** provider id */
    public final String b;
    /** display name */
    public final String c;
    /** e-mail */
    public final String e;

    public zzt(String uid, String providerId, String email, String displayName) {
        this.a = uid;
        this.b = providerId;
        this.c = displayName;
        this.e = email;
    }

    @Override
    public String getUid() {
        return a;
    }

    @Override
    public String getProviderId() {
        return b;
    }

    @Override
    public String getDisplayName() {
        return c;
    }

    @Override
    public String getEmail() {
        return e;
    }
}
