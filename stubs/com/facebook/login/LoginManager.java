// Stand-in for the Facebook SDK (facebook-login): logs in the account that the login screen's result carries.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Starts the login screen for a result and turns that result into success, cancel or error for the
 * callback registered under the Login request code.
 */
public class LoginManager {
    /** The extra under which the login screen's result carries the access token. */
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.LoginFragment:Result";

    private static LoginManager instance;
    private final Set<String> requestedPermissions = new LinkedHashSet<>();
    private AccessToken currentAccessToken;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                (resultCode, data) -> {
                    AccessToken token = data == null ? null : (AccessToken) data.getParcelableExtra(EXTRA_ACCESS_TOKEN);
                    if (resultCode == Activity.RESULT_OK && token != null) {
                        currentAccessToken = token;
                        // Granted permissions are simply the requested ones, and the token only
                        // goes into this field, whereas the SDK checks permissions against the
                        // token and sets the current AccessToken.
                        callback.onSuccess(new LoginResult(token, new LinkedHashSet<>(requestedPermissions)));
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        callback.onCancel();
                    } else {
                        callback.onError(new FacebookException("Login failed."));
                    }
                    return true;
                });
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        requestedPermissions.clear();
        if (permissions != null) requestedPermissions.addAll(permissions);
        Intent intent = new Intent(activity, FacebookActivity.class);
        activity.startActivityForResult(intent, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }

}
