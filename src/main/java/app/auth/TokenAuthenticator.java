package app.auth;

import app.lifecycle.IxveLioPrefs;
import app.model.AuthenticationToken2;

import http2.AppContextProvider;

import jp.b_2;
import jp.k0_2;
import jp.l0_2;
import jp.r0_2;
import jp.w0_2;

import ixvelio.app.remove.IxveLioApplication;

/**
 * Повторяет неудачный запрос с актуальными токенами доступа и целостности,
 * при необходимости создавая новые токены.
 */
public final class TokenAuthenticator
    implements b_2  {

    public TokenAuthenticator(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public final l0_2 i(w0_2 route, r0_2 response) {
        synchronized (this) {
            String sessionTokenFromRequest = "";
            String integrityTokenFromRequest = "";

            String currentSessionTokenHeader = response.a.c.d("Authorization");
            if (currentSessionTokenHeader != null) {
                sessionTokenFromRequest = ro.m_2.B2(ro.m_2.i2(currentSessionTokenHeader, "Bearer")).toString();
            }

            String currentIntegrityTokenHeader = response.a.c.d("X-INTEGRITY-TOKEN");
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

            if (!sessionTokenFromPrefs.equals(sessionTokenFromRequest)
                    || !integrityTokenFromPrefs.equals(integrityTokenFromRequest)) {      // запрос ушёл с устаревшими токенами
                k0_2 builder = response.a.c();
                builder.c.h("Authorization");
                builder.a("Authorization", "Bearer " + sessionTokenFromPrefs);
                builder.c.h("X-INTEGRITY-TOKEN");
                builder.a("X-INTEGRITY-TOKEN", "Bearer " + integrityTokenFromPrefs);
                return builder.b();         // повторить запрос с токенами из prefs
            }

            int responseCount = 1;
            for (r0_2 it = response.j; it != null; it = it.j)   // подсчёт предыдущих ответов
                responseCount++;
            if (responseCount > 1)      // повторяется только первый ответ
                return null;

            tokenManager.preferences.a.c();
            bj.a_2 clock = tokenManager.preferences;
            Long ntpTime = clock.a();
            long requestTime;
            if (ntpTime == null) {
                tokenManager.preferences.a.c();
                Long retriedTime = clock.a();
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
            if (requestTime >= IxveLioPrefs.getLongPref(AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT")) {
                IntegrityTokenTask task = new IntegrityTokenTask(tokenManager, null);
                integrityToken = (AuthenticationToken2) gk.l0_2.U(tl.l_2.a, task);
                if (integrityToken != null) {
                    IxveLioPrefs.putStringPref(AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN", integrityToken.token);
                    IxveLioPrefs.putLongPref(integrityToken.expiredAt, AppContextProvider.getApplication(), "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT");
                }
            } else {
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
                return response.a.c().b();         // повторяем запрос без изменений
            }

            k0_2 builder = response.a.c();
            if (sessionToken != null) {             // подставляем новый токен в запрос
                builder.c.h("Authorization");
                builder.a("Authorization", "Bearer " + sessionToken.token);
            }
            if (integrityToken != null) {
                builder.c.h("X-INTEGRITY-TOKEN");
                builder.a("X-INTEGRITY-TOKEN", "Bearer " + integrityToken.token);
            }
            return builder.b();
        }
    }

    public final TokenManager tokenManager;
}
