// Stand-in for the Firebase SDK (firebase-auth): a user's token, made locally from the credential it signed in with.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
