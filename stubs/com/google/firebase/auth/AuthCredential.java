// Stand-in for the Firebase SDK (firebase-auth): a credential; the user it names is the one signed in.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzx;

import org.json.JSONObject;

public abstract class AuthCredential {
    public abstract String getProvider();

    /** The user this credential names: the subject and e-mail of an ID token (a JWT), else the token itself. */
    zzx toUser(FirebaseApp app) {
        String token = idToken();
        String uid = token;
        String email = null;
        String name = null;
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), "UTF-8"));
                uid = claims.optString("sub", token);
                email = claims.optString("email", null);
                name = claims.optString("name", null);
            } catch (Exception e) {
                uid = token;
            }
        }
        return new zzx(app, getProvider(), uid, email, name, token);
    }

    abstract String idToken();
}
