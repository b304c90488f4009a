/*
 * Builds the HS256-signed JWT access tokens that the interceptor and authenticator send as Bearer
 * tokens. createAccessToken takes the time from the Kronos NTP clock or the device clock and sets
 * expiry from the remote-config JWT duration. It adds fixed claims and, through addClaims,
 * purchase claims read from IxveLioPrefs, and returns the token with its expiry as
 * AuthenticationToken2, or null on any failure.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import app.lifecycle.IxveLioPrefs;
import app.model.AuthenticationToken2;
import app.remove.tasks.RemoteConfig;

import app.serialization.ActionsHelper;

import http2.AppContextProvider;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import logging.AppLogger;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.premium.constants.StringConstants;

/**
 * Создаёт JWT-токены доступа, подписанные ключом API.
 */
public final class TokenManager {

    // Adds purchase claims to the JWT
    public static void addClaims(JwtBuilder jwBuilder) {

        boolean isPremium = IxveLioPrefs.isPremium();
        IxveLioApplication application = IxveLioApplication.instance;

        boolean isLifetime = ActionsHelper.isTrue(IxveLioPrefs.getBooleanPref(AppContextProvider.getApplication(), "IS_LIFETIME", false));
        String productId = IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "PRODUCT_ID");

        String inputProductId = productId != null ? productId : "";        // product_id
        // Exactly one of product_id and subscription_id carries PRODUCT_ID. A lifetime purchase
        // sends it as product_id with an empty subscription_id; any other case sends it as
        // subscription_id with an empty product_id.
        if (isLifetime == false)
            inputProductId = null;
        if (inputProductId == null)
            inputProductId = "";

        productId = IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "PRODUCT_ID");
        String inputSubscriptionId = productId != null ? productId : "";      // subscription_id
        if (isLifetime)
            inputSubscriptionId = null;
        if (inputSubscriptionId == null)
            inputSubscriptionId = "";


        String orderId = IxveLioPrefs.getStringPref(AppContextProvider.getApplication(), "ORDER_ID");
        // Missing prefs become empty strings, so all four claims are added on every call.
        String inputOrderId = orderId != null ? orderId : "";      // order_id

        // claims data we need from current app
        jwBuilder.claim("is_premium", isPremium);
        jwBuilder.claim("product_id", inputProductId);
        jwBuilder.claim("subscription_id", inputSubscriptionId);
        jwBuilder.claim("order_id", inputOrderId);
    }

    // Creates a JW token signed with the api key
    public final AuthenticationToken2 createAccessToken() {

        AuthenticationToken2 token;
        try {
            // Syncs only when no NTP time is cached, then falls back to the device clock if it is
            // still unavailable.
            if (preferences.getCurrentNtpTimeMs() == null) {
                preferences.sync();
            }
            Long ntpTime = preferences.getCurrentNtpTimeMs();
            long requestTime = ntpTime != null ? ntpTime.longValue() : System.currentTimeMillis();
            RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
            Integer minutes = RemoteConfig.getConfig().getJwtDurationInMinutes();
            // duration holds the absolute expiry in ms: with the default 5 minutes and requestTime
            // 1,000,000 it is 1,300,000.
            long duration = (minutes != null ? minutes.intValue() : 5) * 60000L + requestTime;

            JwtBuilder builder = Jwts.builder().setSubject("ignore")
                    .claim(StringConstants.platformKey, "android")
                    .claim("version", "7.2.5");

            addClaims(builder);                             // for additional data: plan, order_id, etc

            // Building the json web token string
            builder
                    .setExpiration(new Date(duration))
                    .signWith(SignatureAlgorithm.HS256, context.getString(R.string.api_key));

            String jsonWebToken = builder.compact();                 // json web token
            token = new AuthenticationToken2(jsonWebToken, duration);
        } catch (Exception exc) {
            AppLogger.instance.logError(exc);
            token = null;
        }
        return token;
    }

    public TokenManager(com.lyft.kronos.KronosClock preferences, Application context, IntegrityTokenFetcher integrityProvider, IntegrityVerifier tokenService) {
        super();
        this.preferences = preferences;
        this.context = context;
        this.integrityProvider = integrityProvider;
        this.accessTokenService = tokenService;

    }

    /**
     * Kronos NTP clock despite the field name; TokenAuthenticator also reads its request time from
     * it.
     */
    public final com.lyft.kronos.KronosClock preferences;
    public final Context context;
    public final IntegrityTokenFetcher integrityProvider;
    public final IntegrityVerifier accessTokenService;
}
