// Stand-in for the Firebase SDK (firebase-auth): signs in the account that the caller's credential names; no network.
// An e-mail sign-in link is "sent" by printing it as the mail that reaches the address (the start command's output).
package com.google.firebase.auth;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;
import android.util.Patterns;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.zzx;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /** A cached sign-in result and when it was made (the SDK's obfuscated holder n.a: a = task, b = time). */
    public static final class CachedResult {
        public Task<AuthResult> a;
        public long b;
    }

    /** Holder of the cached sign-in result (the SDK's obfuscated field n). */
    public static final class ResultCache {
        public final CachedResult a = new CachedResult();
    }

    /** The app (the SDK's obfuscated field a). */
    public final FirebaseApp a;
    /** The signed-in user or null (the SDK's obfuscated field f). */
    public FirebaseUser f;
    /** Lock for the tenant id (the SDK's obfuscated field h). */
    public final Object h = new Object();
    /** The tenant id, never set here (the SDK's obfuscated field i). */
    public String i;
    /** The cached sign-in result (the SDK's obfuscated field n). */
    public final ResultCache n = new ResultCache();
    private final List<AuthStateListener> listeners = new ArrayList<>();

    public FirebaseAuth(FirebaseApp app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return app.get(FirebaseAuth.class);
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        zzx user = credential.toUser(a);
        setUser(user);
        AuthResult result = new AuthResult(user);
        Task<AuthResult> task = Tasks.forResult(result);
        n.a.a = task;
        n.a.b = System.currentTimeMillis();
        return task;
    }

    /** A provider sign-in needs the provider's web page, which can't be reached here: it fails. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return Tasks.forException(new FirebaseException("Sign-in with " + provider.getProviderId() + " is not available here."));
    }

    public void signOut() {
        setUser(null);
        n.a.a = null;
        n.a.b = 0L;
    }

    /** The SDK's obfuscated signOut(). */
    public void b() {
        signOut();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        listener.onAuthStateChanged(this);
    }

    public Task<GetTokenResult> getAccessToken(FirebaseUser user, boolean forceRefresh) {
        if (user == null || user != f) {
            return Tasks.forException(new FirebaseException("No user signed in."));
        }
        return Tasks.forResult(new GetTokenResult(((zzx) user).token));
    }

    /** Whether link is an e-mail sign-in link (an action link with mode=signIn and a one-time code). */
    public boolean isSignInWithEmailLink(String link) {
        return link != null && link.contains("mode=signIn") && link.contains("oobCode=");
    }

    /**
     * Sends the address a one-time sign-in link (the settings' url with mode=signIn, an oobCode and the address
     * in email): printed as the mail that reaches it. A malformed address is refused, as the service does.
     */
    public Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings actionCodeSettings) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotNull(actionCodeSettings);
        if (!actionCodeSettings.canHandleCodeInApp()) {
            throw new IllegalArgumentException("You must set canHandleCodeInApp in your ActionCodeSettings to true for Email-Link Sign-in.");
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(new FirebaseException("The email address is badly formatted."));
        }
        String link = Uri.parse(actionCodeSettings.getUrl()).buildUpon().appendQueryParameter("mode", "signIn")
                .appendQueryParameter("oobCode", UUID.randomUUID().toString().replace("-", ""))
                .appendQueryParameter("email", email).build().toString();
        System.out.println("mail to " + email + ": sign in with this link: " + link);
        return Tasks.forResult(null);
    }

    /** Signs in the account of the given e-mail address, as the link's one-time code would. */
    public Task<AuthResult> signInWithEmailLink(String email, String link) {
        if (!isSignInWithEmailLink(link)) {
            return Tasks.forException(new FirebaseException("Not an e-mail sign-in link."));
        }
        // its ID token, as the service issues one: a JWT naming the account (its uid is the address here) and address
        String claims = new JSONObject(java.util.Map.of("sub", email, "email", email)).toString();
        String token = jwtPart("{\"alg\":\"none\"}") + "." + jwtPart(claims) + "." + jwtPart("sig");
        zzx user = new zzx(a, "emailLink", email, email, null, token);
        setUser(user);
        AuthResult result = new AuthResult(user);
        Task<AuthResult> task = Tasks.forResult(result);
        n.a.a = task;
        n.a.b = System.currentTimeMillis();
        return task;
    }

    private static String jwtPart(String text) {
        return Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private void setUser(FirebaseUser user) {
        f = user;
        List<AuthStateListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (AuthStateListener listener : copy) {
            listener.onAuthStateChanged(this);
        }
    }
}
