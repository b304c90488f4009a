// Stand-in for the Facebook SDK (facebook-core): the login screen; it returns the access token its starting intent carries, else cancels.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.LoginManager;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccessToken token = getIntent().getParcelableExtra(LoginManager.EXTRA_ACCESS_TOKEN);
        if (token != null) {
            setResult(RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
