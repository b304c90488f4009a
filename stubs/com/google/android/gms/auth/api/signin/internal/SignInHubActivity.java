// Stand-in for Google sign-in (play-services-auth): the sign-in screen; it returns the account its starting intent carries, else cancels.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInHubActivity extends Activity {
    private int resultCode = RESULT_CANCELED;
    private Intent resultData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = getIntent().getParcelableExtra(GoogleSignIn.EXTRA_ACCOUNT);
        if (account != null) {
            resultCode = RESULT_OK;
            resultData = new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
        }
        setResult(resultCode, resultData);
        finish();
    }

    /** The result code to hand back (the SDK's obfuscated static accessor). */
    static int zba(SignInHubActivity activity) {
        return activity.resultCode;
    }

    /** The result data to hand back (the SDK's obfuscated static accessor). */
    static Intent zbb(SignInHubActivity activity) {
        return activity.resultData;
    }
}
