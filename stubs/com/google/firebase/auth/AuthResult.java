// Stand-in for the Firebase SDK (firebase-auth): the result of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }

    /** The SDK's obfuscated getUser(). */
    public FirebaseUser I() {
        return user;
    }
}
