/*
 * Answers OkHttp authentication challenges with a retry request. If the failed request did not
 * carry the access and integrity tokens now stored in IxveLioPrefs, another call has already
 * refreshed them, so the request is resent with the stored ones. Otherwise, for a first failure
 * only, it renews through TokenManager each token whose stored expiry has been reached by NTP
 * time, or by the device clock if NTP time is unavailable. It stores any new token and puts it
 * into the retry.
 */
package app.auth;

import app.lifecycle.IxveLioPrefs;
import app.model.AuthenticationToken2;

import http2.AppContextProvider;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import ixvelio.app.remove.IxveLioApplication;

/**
 * Повторяет неудачный запрос с актуальными токенами доступа и целостности,
 * при необходимости создавая новые токены.
 */
public final class TokenAuthenticator
    implements Authenticator  {

    public TokenAuthenticator(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        // Locking on this instance makes concurrent challenges run one at a time, so a later one
        // sees the tokens the first one stored and takes the resend branch.
        synchronized (this) {
            String sessionTokenFromRequest = "";
            String integrityTokenFromRequest = "";

            // The token text is the header value passed through ro.m_2.i2 with "Bearer" and then
            // ro.m_2.B2. An absent header leaves an empty string, which matches an absent stored
            // token read as empty.
            String currentSessionTokenHeader = response.request().headers().get("Authorization");
            if (currentSessionTokenHeader != null) {
                sessionTokenFromRequest = ro.m_2.B2(ro.m_2.i2(currentSessionTokenHeader, "Bearer")).toString();
            }

            String currentIntegrityTokenHeader = response.request().headers().get("X-INTEGRITY-TOKEN");
            if (currentIntegrityTokenHeader != null) {
                integrityTokenFromRequest = ro.m_2.B2(ro.m_2.i2(currentIntegrityTokenHeader, "Bearer")).toString();
            }

            IxveLioApplication application = IxveLioApplication.instance;
            String sessionTokenFromPrefs = IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "ACCESS_TOKEN");
            if (sessionTokenFromPrefs == null)
                sessionTokenFromPrefs = "";
            String integrityTokenFromPrefs = IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN");
            if (integrityTokenFromPrefs == null)
                integrityTokenFromPrefs = "";

            // This check comes before the retry count, so a resend with the stored tokens can
            // happen even after earlier retries.
            if (!sessionTokenFromPrefs.equals(sessionTokenFromRequest)
                    || !integrityTokenFromPrefs.equals(integrityTokenFromRequest)) {      // запрос ушёл с устаревшими токенами
                Request.Builder builder = response.request().newBuilder();
                builder.removeHeader("Authorization");
                builder.addHeader("Authorization", "Bearer " + sessionTokenFromPrefs);
                builder.removeHeader("X-INTEGRITY-TOKEN");
                builder.addHeader("X-INTEGRITY-TOKEN", "Bearer " + integrityTokenFromPrefs);
                return builder.build();         // повторить запрос с токенами из prefs
            }

            int responseCount = 1;
            // Counts this response plus each prior one. A first 401 gives 1 and goes on to
            // renewal; the 401 answering that retry gives 2 and returns null, which tells OkHttp
            // to stop.
            for (Response it = response.priorResponse(); it != null; it = it.priorResponse())   // подсчёт предыдущих ответов
                responseCount++;
            if (responseCount > 1)      // повторяется только первый ответ
                return null;

            // Syncs the clock before reading it, and once more if no NTP time is available, then
            // falls back to System.currentTimeMillis().
            tokenManager.preferences.sync();
            com.lyft.kronos.KronosClock clock = tokenManager.preferences;
            Long ntpTime = clock.getCurrentNtpTimeMs();
            long requestTime;
            if (ntpTime == null) {
                tokenManager.preferences.sync();
                Long retriedTime = clock.getCurrentNtpTimeMs();
                if (retriedTime != null) {
                    requestTime = retriedTime;
                } else {
                    requestTime = System.currentTimeMillis();
                }
            } else {
                requestTime = ntpTime;
            }

            IxveLioApplication currentApplication = IxveLioApplication.instance;
            AuthenticationToken2 integrityToken;
            // Unlike the interceptor's one-minute margin, a token is renewed here only once the
            // request time has reached its stored expiry.
            if (requestTime >= IxveLioPrefs.getLongPref(AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT")) {
                IntegrityTokenTask task = new IntegrityTokenTask(tokenManager, null);
                integrityToken = (AuthenticationToken2) gk.l0_2.U(tl.l_2.a, task);
                if (integrityToken != null) {
                    IxveLioPrefs.putStringPref(AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN", integrityToken.token);
                    IxveLioPrefs.putLongPref(integrityToken.expiredAt, AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT");
                }
            } else {
                // integrityToken is null both when no renewal was due and when the fetch failed;
                // the retry then keeps the request's existing integrity header.
                integrityToken = null;
            }

            AuthenticationToken2 sessionToken = null;
            if (requestTime >= IxveLioPrefs.getLongPref(AppContextProvider.getApplication(), "ACCESS_TOKEN_EXPIRED_AT")) {
                AuthenticationToken2 createdToken = tokenManager.createAccessToken();
                if (createdToken != null) {
                    IxveLioPrefs.putStringPref(AppContextProvider.getApplication(), "ACCESS_TOKEN", createdToken.token);
                    IxveLioPrefs.putLongPref(createdToken.expiredAt, AppContextProvider.getApplication(), "ACCESS_TOKEN_EXPIRED_AT");
                    sessionToken = createdToken;
                }
            }

            if (sessionToken == null && integrityToken == null)  {  // новых токенов нет
                // A non-null request makes OkHttp retry even though no token changed; the count
                // check stops a further loop.
                return response.request().newBuilder().build();         // повторяем запрос без изменений
            }

            Request.Builder builder = response.request().newBuilder();
            if (sessionToken != null) {             // подставляем новый токен в запрос
                // Removing before adding leaves a single header value instead of two.
                builder.removeHeader("Authorization");
                builder.addHeader("Authorization", "Bearer " + sessionToken.token);
            }
            if (integrityToken != null) {
                builder.removeHeader("X-INTEGRITY-TOKEN");
                builder.addHeader("X-INTEGRITY-TOKEN", "Bearer " + integrityToken.token);
            }
            return builder.build();
        }
    }

    public final TokenManager tokenManager;
}
