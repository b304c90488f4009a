// Stand-in for the Firebase SDK (firebase-auth): UserInfo, one account's profile.
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    String getEmail();
}
