/*
 * Fills in request headers before each call goes on. For requests whose URL passes isApiRequest,
 * it adds a Bearer access token and a Bearer integrity token when the caller left those headers
 * empty. It then adds the purchase token, and the Firebase JWT when the sign_in_firebase instance
 * has a non-null f. Tokens and their expiry times live in IxveLioPrefs under the same keys
 * TokenAuthenticator reads, and tokens near expiry are recreated through TokenManager and written
 * back for later requests.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import app.lifecycle.IxveLioPrefs;
import app.model.AuthenticationToken2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import http2.AppContextProvider;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;

/**
 * Добавляет общие заголовки запросов, такие как токены авторизации, {@code X-INTEGRITY-TOKEN}, {@code X-PURCHASE-TOKEN} и {@code X-FIREBASE-TOKEN}.
 */
public final class AuthHeaderInterceptor implements Interceptor {

    public AuthHeaderInterceptor(TokenManager tokenManager, Application context) {
        this.tokenManager = tokenManager;
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast relies on OkHttp's own chain class; any other Chain implementation makes it
        // throw ClassCastException.
        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        Request request = realChain.request();
        Request.Builder newRequestBuilder = request.newBuilder();
        Headers headers = request.headers();
        String authorizationHeader = headers.get("Authorization");
        // A non-empty Authorization header set by the caller is kept as is; only missing or empty
        // ones are filled, and only for API URLs.
        if ((authorizationHeader == null || authorizationHeader.length() == 0) && isApiRequest(request)) {
            IxveLioApplication application = IxveLioApplication.instance;

            long tokenExpiredAt = IxveLioPrefs.getLongPref(AppContextProvider.getApplication(), "ACCESS_TOKEN_EXPIRED_AT");
            long currentTime = Calendar.getInstance().getTimeInMillis();

            // Renews when fewer than 60,000 ms remain: with expiry 1,000,000 and now 950,000 the
            // difference is 50,000, so a new token is made; an expiry already passed gives a
            // negative difference and also renews.
            if (tokenExpiredAt - currentTime < 60000L) {        // токен истекает менее чем через минуту
                AuthenticationToken2 token = tokenManager.createAccessToken();
                // If no access token could be made, the untouched original request proceeds at
                // once, so it also goes without integrity, purchase and Firebase headers.
                if (token == null)
                    return realChain.proceed(request);

            // token was created
                newRequestBuilder.header("Authorization", "Bearer " + token.token);    // для отправки с запросом
                // Storing the token and its expiry lets later requests take the else branch until
                // a minute before expiry.
                IxveLioPrefs.putStringPref(AppContextProvider.getApplication(), "ACCESS_TOKEN", token.token);
                IxveLioPrefs.putLongPref(token.expiredAt, AppContextProvider.getApplication(), "ACCESS_TOKEN_EXPIRED_AT");
            } else {
                String prefToken = IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "ACCESS_TOKEN");
                // With no stored token the header is still sent, with the bare value "Bearer ".
                newRequestBuilder.header("Authorization", "Bearer " + (prefToken != null ? prefToken : ""));
            }
        }

        String integrityHeader = headers.get("X-INTEGRITY-TOKEN");
        if ((integrityHeader == null || integrityHeader.length() == 0) && isApiRequest(request)) {
            IxveLioApplication application = IxveLioApplication.instance;

            long tokenExpiredAt = IxveLioPrefs.getLongPref(AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT");
            long currentTime = Calendar.getInstance().getTimeInMillis();

            // Same one-minute rule, but a failed integrity fetch is not fatal: the request simply
            // goes on without this header.
            if (tokenExpiredAt - currentTime < 60000L) {
                IntegrityTokenTask task = new IntegrityTokenTask(tokenManager, null);
                AuthenticationToken2 token = (AuthenticationToken2) gk.l0_2.U(tl.l_2.a, task);
                if (token != null) {
                    // token was created
                    newRequestBuilder.header("X-INTEGRITY-TOKEN", "Bearer " + token.token);
                    IxveLioPrefs.putStringPref(AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN", token.token);
                    IxveLioPrefs.putLongPref(token.expiredAt, AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT");
                }
            } else {
                String prefToken = IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN");
                newRequestBuilder.header("X-INTEGRITY-TOKEN", "Bearer " + (prefToken != null ? prefToken : ""));
            }
        }

        IxveLioApplication application = IxveLioApplication.instance;
        String prefToken = IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "PURCHASE_TOKEN");
        // Set on every request that gets this far, API or not, with an empty value when nothing is
        // stored; header() replaces any caller value.
        newRequestBuilder.header("X-PURCHASE-TOKEN", prefToken != null ? prefToken : "");

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"));

        // The Firebase header depends only on firebaseAuth.f being non-null, and its value comes
        // from prefs, not from FirebaseAuth.
        if (firebaseAuth.f != null) {

            prefToken = IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "FIREBASE_JWT_TOKEN");
            newRequestBuilder.header("X-FIREBASE-TOKEN", prefToken != null ? prefToken : "");
        }

        return realChain.proceed(newRequestBuilder.build());
    }

    /**
     * Passes the full URL string, the base_endpoint string resource and false to ro.m_2.N1 and
     * returns its answer.
     */
    public final boolean isApiRequest(Request req) {
        String url = req.url().url().toString();
        String baseUrl = context.getString(R.string.base_endpoint);
        return ro.m_2.N1(url, baseUrl, false);
    }

    public final TokenManager tokenManager;
    public final Context context;
}
