/*
 * A general-purpose holder whose int kind and two untyped slots, primary and secondary, take on
 * different roles depending on which constructor filled them and which interface method is called.
 * Each method casts the slots to the types it expects, so calling a method on a holder built for
 * another role fails with a ClassCastException. The roles include forwarding media load events
 * through resolveEventPair to a handler, reading 4-byte table entries into an extractor's map,
 * keying a bitmap pool, resolving a reCAPTCHA site key per tenant, and running database queries
 * and transactions. Kind 11 gives value equality over the two slots.
 */
package app.bridge;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.WindowInsetsAnimation;

import androidx.lifecycle.m0_2;
import androidx.work.x_2;
import androidx.work.z_2;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzab;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzadt;
import com.google.android.gms.internal.firebase_auth_api.zzj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.mbridge.msdk.foundation.same.net.Aa;
import com.mbridge.msdk.out.SDKInitStatusListener;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.b_2;
import app.bridge.d_2;
import app.bridge.m_2;

import app.media.bundle.a1_2;
import app.media.bundle.g1_2;
import app.media.bundle.u0_2;
import app.media.bundle.v0_2;
import app.media.bundle.w0_2;
import app.media.bundle.y0_2;

import i7.g0_2;
import i7.i0_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import o5.a0_2;

import t6.b0_2;
import t6.c0_2;
import t6.e0_2;
import t6.f0_2;

public final class ValueHolder implements a0_2, l5.p_2, b0_2, androidx.work.a0_2, da.h_2, ga.j_2, da.o_2, SDKInitStatusListener, RewardItem, Continuation, SuccessContinuation {
    /**
     * Role-dependent slot: constructors decide its type, and most methods cast it without
     * checking.
     */
    public Object primary;

    public Object secondary;
    /**
     * Selects behaviour in equals, hashCode and toString (11 pair, 3 bounds, 15 attribute
     * strategy) and decides which collaborators the int constructor creates.
     */
    public int kind;
    @Override
    public final void y(int index, o5.w_2 id, o5.n_2 info, o5.s_2 data) {
        // Returns without posting when resolveEventPair yields null, which happens only when a
        // non-null id matches no entry in the holder's list.
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        // The handler is field i of the a1_2 in secondary; calling c on it as an e5.w_2 hands the
        // built event on.
        e5.j_2 handler = ((a1_2) this.secondary).i;
        u0_2 event = new u0_2(this, pair, info, data, 2);
        ((e5.w_2) handler).c(event);
    }
    @Override
    public final void g(int index, o5.w_2 id) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        // The last w0_2 argument is the only thing that separates g (1) from r (0), f (2) and F
        // (3), which build the same event type.
        w0_2 event = new w0_2(this, pair, 1);
        ((e5.w_2) handler).c(event);
    }
    @Override
    public final void r(int index, o5.w_2 id) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        w0_2 event = new w0_2(this, pair, 0);
        ((e5.w_2) handler).c(event);
    }
    /**
     * Ignores all three arguments, so calling it changes nothing on this holder.
     */
    @Override
    public final void a(e5.x_2 adjuster, u5.r_2 output, t6.h0_2 idGenerator) {
    }

    @Override
    public final void d(e5.s_2 data) {
        b5.m_2 reader;
        // Goes on only when the first u() result is 0 and the second has bit 7 set; the second
        // call happens only if the first gave 0. With 0 then 176, 176 & 128 = 128 and parsing
        // continues; with 0 then 48 it returns.
        if (data.u() != 0 || (data.u() & 128) == 0) {
            return;
        }
        data.G(6);
        // Each entry takes 4 units of a(); with a() of 14 the loop runs 3 times and the 2 left
        // over are not read by it.
        int count = data.a() / 4;
        for (int i = 0; i < count; i++) {
            reader = (b5.m_2) this.primary;
            // Fills the 4-byte scratch array made in the f0_2 constructor, then p(0) rewinds so
            // the 16 + 3 + 13 bit reads use exactly those 32 bits.
            data.e(reader.b, 0, 4);
            b5.m_2 bits = (b5.m_2) this.primary;
            bits.p(0);
            int number = bits.i(16);
            ((b5.m_2) this.primary).s(3);
            // An entry whose 16-bit number is 0 only has its 13-bit field skipped and registers
            // nothing.
            if (number == 0) {
                ((b5.m_2) this.primary).s(13);
            } else {
                // A 13-bit field ranges from 0 to 8191 and becomes the map key.
                int pid = ((b5.m_2) this.primary).i(13);
                // A pid that is already present is left alone, so duplicate entries do not raise
                // the count k.
                if (((f0_2) this.secondary).e.get(pid) == null) {
                    f0_2 extractor = (f0_2) this.secondary;
                    extractor.e.put(pid, new c0_2(new e0_2(extractor, pid)));
                    ((f0_2) this.secondary).k++;
                }
            }
        }
        ((f0_2) this.secondary).e.remove(0);
    }
    @Override
    public final boolean equals(Object obj) {
        // For kind 11, equality holds only against an x3.b_2 whose a and b equal primary and
        // secondary, with two nulls counting as equal; other kinds fall back to Object.equals.
        switch (this.kind) {
            case 11:
                boolean equal = false;
                if (!(obj instanceof x3.b_2)) {
                    return false;
                }
                x3.b_2 other = (x3.b_2) obj;
                Object otherFirst = other.a;
                Object first = this.primary;
                if (otherFirst == first || (otherFirst != null && otherFirst.equals(first))) {
                    Object second = this.secondary;
                    Object otherSecond = other.b;
                    if (otherSecond == second || (otherSecond != null && otherSecond.equals(second))) {
                        equal = true;
                    }
                }
                return equal;
            default:
                return super.equals(obj);
        }
    }
    @Override
    public final void f(int index, o5.w_2 id) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        w0_2 event = new w0_2(this, pair, 2);
        ((e5.w_2) handler).c(event);
    }
    @Override
    public final void e(int index, o5.w_2 id, o5.n_2 info, o5.s_2 data) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        u0_2 event = new u0_2(this, pair, info, data, 0);
        ((e5.w_2) handler).c(event);
    }
    @Override
    public final void F(int index, o5.w_2 id) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        w0_2 event = new w0_2(this, pair, 3);
        ((e5.w_2) handler).c(event);
    }
    @Override
    public final void G(int index, o5.w_2 id, o5.n_2 info, o5.s_2 data) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        u0_2 event = new u0_2(this, pair, info, data, 1);
        ((e5.w_2) handler).c(event);
    }
    @Override
    public final void q(int index, o5.w_2 id, int state) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        e5.l_2 event = new e5.l_2(this, pair, state, 1);
        ((e5.w_2) handler).c(event);
    }
    @Override
    public final void m(int index, o5.w_2 id, o5.n_2 info, o5.s_2 data, IOException iOException, boolean z) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        v0_2 event = new v0_2(this, pair, info, data, iOException, z, 0);
        ((e5.w_2) handler).c(event);
    }
    @Override
    public final void D(int index, o5.w_2 id, o5.s_2 data) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        m4.n_2 event = new m4.n_2(this, pair, data, 5);
        ((e5.w_2) handler).c(event);
    }
    @Override
    public final void j(int index, o5.w_2 id, Exception exc) {
        Pair<Integer, o5.w_2> pair = resolveEventPair(index, id);
        if (pair == null) {
            return;
        }
        e5.j_2 handler = ((a1_2) this.secondary).i;
        m4.n_2 event = new m4.n_2(this, pair, exc, 6);
        ((e5.w_2) handler).c(event);
    }

    @Override
    public final int getAmount() 
    {
        // Reads both the amount here and the name in getType from the PAGRewardItem in primary.
        return ((PAGRewardItem) this.primary).getRewardAmount();
    }

    @Override
    public final String getType() 
    {
        return ((PAGRewardItem) this.primary).getRewardName();
    }
    @Override
    public final int hashCode() 
    {
        // Null slots count as 0, so two null slots hash to 0; hashes 5 and 3 give 5 ^ 3 = 6.
        switch (this.kind) {
            case 11:
                Object obj = this.primary;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.secondary;
                return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public final void onInitSuccess() {
        // Invokes a private method of the SDK through reflection before reporting success.
        try {
            Aa aa = new Aa();
            Method declaredMethod = Aa.class.getDeclaredMethod("b", String.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(aa, "Y+H6DFttYrPQYcIBiQKwJQKQYrN=");
        } catch (Throwable th) {
            th.printStackTrace();
        }
        ((InitializationCompleteCallback) this.primary).onInitializationSucceeded();
    }
    @Override
    public final void onInitFail(String str) {
        // Builds the error with code 105 and the SDK's message; only the message text reaches the
        // callback in primary.
        AdError error = com.bumptech.glide.c_2.j(105, str);
        ((InitializationCompleteCallback) this.primary).onInitializationFailed(error.getMessage());
        error.toString();
    }
    @Override
    public final String toString() {
        // Kind 3 prints the two r3.f_2 values built by the WindowInsetsAnimation.Bounds
        // constructor; kind 15 prints the m_2 in secondary.
        switch (this.kind) {
            case 11:
                return "Pair{" + this.primary + " " + this.secondary + "}";
            case 3:
                return "Bounds{lower=" + ((r3.f_2) this.primary) + " upper=" + ((r3.f_2) this.secondary) + "}";
            case 15:
                return "AttributeStrategy:\n  " + ((m_2) this.secondary);
            default:
                return super.toString();
        }
    }
    @Override
    public final int k(da.l_2 options) 
    {
        // Both k and l delegate to the encoder in secondary.
        return ((da.o_2) this.secondary).k(options);
    }
    @Override
    public final boolean l(Object obj, File file, da.l_2 options) 
    {
        // The resource's get() must return a BitmapDrawable; its Bitmap is wrapped with the ga.d_2
        // in primary before the delegate writes it to file with the same options, and the
        // delegate's result is returned.
        fa.e0_2 resource = (fa.e0_2) obj;
        return ((da.o_2) this.secondary).l(new ma.d_2(((BitmapDrawable) resource.get()).getBitmap(), (ga.d_2) this.primary), file, options);
    }
    @Override
    public final int n(da.e_2 parser) throws IOException 
    {
        // Passes the ByteBuffer in primary and the ga.h_2 in secondary to the parser and returns
        // its result unchanged.
        return parser.d((ByteBuffer) this.primary, ((ga.h_2) this.secondary));
    }
    @Override
    public final int o(Bitmap bitmap) 
    {
        return wa.m_2.c(bitmap);
    }

    @Override
    public final String h(Bitmap bitmap) {
        // Both h and i use describeBitmap, so a bitmap and its raw width, height and config give
        // the same string.
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final String i(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final Bitmap removeLast() 
    {
        // Returns whatever v() yields from the m_2 in secondary, cast to Bitmap.
        return (Bitmap) ((m_2) this.secondary).v();
    }

    @Override
    public final void b(Bitmap bitmap) 
    {
        ga.c_2 keyPool = (ga.c_2) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // Reuses a key from the pool's queue when one is waiting and otherwise makes one with p();
        // a reused key has all three fields overwritten, so nothing from its earlier use remains.
        ga.k_2 polled = (ga.k_2) ((Queue) keyPool.b).poll();
        ga.b_2 key = (ga.b_2) (polled == null ? keyPool.p() : polled);
        key.b = width;
        key.c = height;
        key.d = config;
        ((m_2) this.secondary).r(key, bitmap);
    }

    @Override
    public final Bitmap c(int width, int height, Bitmap.Config config) 
    {
        ga.c_2 keyPool = (ga.c_2) this.primary;
        ga.k_2 polled = (ga.k_2) ((Queue) keyPool.b).poll();
        // Builds the lookup key the same way b does, from the requested size and config rather
        // than from a bitmap.
        ga.b_2 key = (ga.b_2) (polled == null ? keyPool.p() : polled);
        key.b = width;
        key.c = height;
        key.d = config;
        return (Bitmap) ((m_2) this.secondary).m(key);
    }

    @Override
    public final Task then(Object obj) {
        Boolean bool = (Boolean) obj;
        // Schedules an ic.b_2 carrying this holder and the Boolean result through e.m on the
        // mf.l_2 in secondary, and returns that task.
        return ((mf.l_2) this.secondary).e.m(new ic.b_2(2, this, bool));
    }
    @Override
    public final Object then(Task task) {
        String siteKey;
        // A failed task becomes a failed task carrying ff.k_2; checkNotNull throws instead if the
        // exception or its message is null.
        if (!task.isSuccessful()) {
            String message = Preconditions.checkNotNull(Preconditions.checkNotNull(task.getException()).getMessage());
            return Tasks.forException(new ff.k_2(message));
        }
        zzadt result = (zzadt) task.getResult();
        String siteKey2 = result.zzb();
        // When zzac.zzd returns true for the stored key, the error names the tenant held in
        // primary.
        if (zzac.zzd(siteKey2)) {
            return Tasks.forException(new ff.k_2("No Recaptcha Enterprise siteKey configured for tenant/project ".concat(String.valueOf((String) this.primary))));
        }
        // The key must split on '/' into exactly 4 parts and the last part is used: "a/b/c/d"
        // gives "d", while "a/b/c" gives null and so the invalid-format error below.
        zzab splitter = zzab.zzb(zzj.zzb('/'));
        List parts = splitter.zzd(siteKey2);
        if (parts.size() != 4) {
            siteKey = null;
        } else {
            siteKey = (String) parts.get(3);
        }
        if (TextUtils.isEmpty(siteKey)) {
            String value = String.valueOf(siteKey2);
            return Tasks.forException(new Exception("Invalid siteKey format ".concat(value)));
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            "Successfully obtained site key for tenant ".concat(String.valueOf((String) this.primary));
        }
        // The Koin object in secondary keeps the latest zzadt result in c, and its map b stores
        // the client task under the tenant, replacing any earlier task for that tenant.
        org.koin.core.Koin clientCache = (org.koin.core.Koin) this.secondary;
        clientCache.c = result;
        com.google.firebase.FirebaseApp app = (com.google.firebase.FirebaseApp) clientCache.d;
        app.a();
        // The returned value is the pending client task itself, the same object stored in the map.
        Task<RecaptchaTasksClient> client = Recaptcha.getTasksClient((Application) app.a, siteKey);
        Map clients = (Map) ((org.koin.core.Koin) this.secondary).b;
        String tenant = (String) this.primary;
        clients.put(tenant, client);
        return client;
    }

    /**
     * Changes the shared Intent in primary, so the data set here stays on it for later calls; the
     * Bundle in secondary is passed as the start options.
     */
    public final void openUri(Context context, Uri uri) {
        ((Intent) this.primary).setData(uri);
        o3.h_2.startActivity(context, (Intent) this.primary, (Bundle) this.secondary);
    }

    /**
     * Copies nothing when the source value is null or empty; for example "" under medium adds no
     * utm_medium.
     */
    public static void copyIfPresent(String str, String str2, Bundle bundle, Bundle bundle2) {
        String string = bundle.getString(str);
        if (TextUtils.isEmpty(string)) {
            return;
        }
        bundle2.putString(str2, string);
    }

    /**
     * Reports code 100 to the SignalCallbacks in primary; the adapter in secondary is not used.
     */
    public final void reportSignalsFailure() {
        AdError error = AdColonyMediationAdapter.createSdkError(100, "Failed to get signals from AdColony.");
        String tag = AdColonyMediationAdapter.TAG;
        error.getMessage();
        ((SignalCallbacks) this.primary).onFailure(error);
    }

    /**
     * With no ga.h_2 in secondary each call allocates a new array; otherwise the array comes from
     * c on that object.
     */
    public final byte[] obtainBytes(int size) {
        Object obj = this.secondary;
        if (((ga.h_2) obj) == null) {
            return new byte[size];
        }
        return (byte[]) ((ga.h_2) obj).c(size, byte[].class);
    }

    public final Long getLongValue(String key) {
        // The key is bound to the single ? placeholder at position 1.
        i0_2 query = i0_2.a(1, "SELECT long_value FROM Preference where `key`=?");
        query.S(1, key);
        ((g0_2) this.primary).b();
        Long value = null;
        Cursor cursor = com.facebook.appevents.q_2.J((g0_2) this.primary, query);
        try {
            // Gives null both when no row matches and when the stored long_value is NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
    }


    /**
     * Records each name once, in first-seen order, in the list in primary, and returns the live
     * list from the map, so entries the caller adds stay stored.
     */
    public final synchronized List getOrCreateEntries(String str) {
        List list;
        if (!((List) this.primary).contains(str)) {
            ((List) this.primary).add(str);
        }
        list = (List) ((Map) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList<>();
            ((Map) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks names in registration order; an entry counts when its a is a supertype of cls and its
     * b is a subtype of cls2, and each b appears once in the result.
     */
    public final synchronized ArrayList findMatchingClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) this.primary) {
            List entries = (List) ((Map) this.secondary).get(str);
            if (entries != null) {
                for (ra.c_2 entry : (List<ra.c_2>) entries) {
                    if (entry.a.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.b) && !arrayList.contains(entry.b)) {
                        arrayList.add(entry.b);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * o() runs only when v returns normally; j() runs in every case from the finally block.
     */
    public final void runInTransaction(d_2 entity) {
        ((g0_2) this.primary).b();
        ((g0_2) this.primary).c();
        try {
            ((i7.m_2) this.secondary).v(entity);
            ((g0_2) this.primary).o();
        } finally {
            ((g0_2) this.primary).j();
        }
    }

    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        StringBuilder sb2 = new StringBuilder("[");
        sb2.append(width);
        sb2.append("x");
        sb2.append(height);
        sb2.append("], ");
        sb2.append(config);
        return sb2.toString();
    }

    /**
     * A null id yields a pair with a null second element; a non-null id must match an entry of
     * holder.c by field d. The index is shifted by holder.d, so index 2 with d 5 gives 7.
     */
    public final Pair resolveEventPair(int index, o5.w_2 id) {
        o5.w_2 resolved = null;
        if (id != null) {
            y0_2 holder = (y0_2) this.primary;
            int i = 0;
            while (true) {
                if (i >= holder.c.size()) {
                    resolved = null;
                    break;
                }
                if (((o5.w_2) holder.c.get(i)).d == id.d) {
                    Object uid = holder.b;
                    int ignored = g1_2.k;
                    // Builds the id with a pair made of the holder's b and the caller id's a.
                    resolved = id.b(Pair.create(uid, id.a));
                    break;
                }
                i++;
            }
            if (resolved == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(index + ((y0_2) this.primary).d), resolved);
    }

    /**
     * Every state reaches the m0_2 in primary; only z_2 and x_2 states are also passed on to the
     * j8.j_2 in secondary.
     */
    public final void applyOption(jm.g0_2 state) {
        ((m0_2) this.primary).i(state);
        if (state instanceof z_2) {
            ((j8.j_2) this.secondary).i((z_2) state);
            return;
        }
        if (state instanceof x_2) {
            int reason = ((x_2) state).a;
            ((j8.j_2) this.secondary).j(reason);
        }
    }

    public ValueHolder() {
        // The no-argument form gives kind 29 with both slots null.
        this(29, 0);
    }
    /**
     * The second argument is ignored; both slots stay null.
     */
    public ValueHolder(int kind, int marker) {
        this.kind = kind;
    }
    /**
     * The arguments fill primary then secondary, the reverse of the (Object, Object, int)
     * constructor.
     */
    public ValueHolder(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    public ValueHolder(g0_2 database, int kind) {
        this.kind = kind;
        // Kinds other than 9 pair the database with a b_2 built from this holder.
        if (kind != 9) {
            this.primary = database;
            this.secondary = new b_2(this, database, 1);
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        this.primary = database;
        // The set compares members by reference, so two equal but distinct objects are both kept.
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.secondary = newSetFromMap;
    }
    public ValueHolder(Context context) {
        this.kind = 26;
        this.primary = context;
        this.secondary = null;
    }
    public ValueHolder(Uri uri) {
        this.kind = 4;
        this.primary = uri;
    }
    public ValueHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 3;
        this.primary = r3.f_2.c(bounds.getLowerBound());
        this.secondary = r3.f_2.c(bounds.getUpperBound());
    }
    /**
     * The callbacks go in primary, where reportSignalsFailure reads them.
     */
    public ValueHolder(AdColonyMediationAdapter adColonyMediationAdapter, SignalCallbacks signalCallbacks) {
        this.kind = 20;
        this.secondary = adColonyMediationAdapter;
        this.primary = signalCallbacks;
    }
    public ValueHolder(DynamicLinkData dynamicLinkData) {
        this.kind = 28;
        this.primary = dynamicLinkData;
        Bundle exEncoder = new Bundle();
        // When scionData or _cmp is absent, secondary still gets an empty Bundle rather than null.
        if (dynamicLinkData.D0() != null) {
            Bundle cms = dynamicLinkData.D0().getBundle("scionData");
            if (cms != null) {
                Bundle cmp = cms.getBundle("_cmp");
                if (cmp != null) {
                    copyIfPresent("medium", "utm_medium", cmp, exEncoder);
                    copyIfPresent("source", "utm_source", cmp, exEncoder);
                    copyIfPresent("campaign", "utm_campaign", cmp, exEncoder);
                }
            }
        }
        this.secondary = exEncoder;
    }
    /**
     * The first argument goes to secondary and the second to primary.
     */
    public ValueHolder(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = obj2;
    }
    public ValueHolder(f0_2 extractor) {
        this.kind = 8;
        this.secondary = extractor;
        // Scratch buffer whose 4 bytes d overwrites for each table entry.
        this.primary = new b5.m_2(new byte[4], 1, null);
    }
    public ValueHolder(int kind) {
        this.kind = kind;
        // Kind 10 builds the m0_2 and j8.j_2 pair, 15 a key pool with an m_2, 19 the list and map
        // used by getOrCreateEntries and findMatchingClasses, 23 leaves both slots null, 24 sets
        // only secondary, and any other kind gets two LinkedHashMaps.
        if (kind != 10) {
            if (kind == 15) {
                this.primary = new ga.c_2(0);
                this.secondary = new m_2(13, null);
                return;
            }
            if (kind != 19) {
                if (kind != 23) {
                    if (kind != 24) {
                        this.primary = new LinkedHashMap();
                        this.secondary = new LinkedHashMap();
                        return;
                    } else {
                        this.secondary = new HashMap();
                        return;
                    }
                }
                return;
            }
            this.primary = new ArrayList();
            this.secondary = new HashMap();
            return;
        }
        this.primary = new m0_2();
        this.secondary = new j8.j_2();
        // Must run after both slots are set, because applyOption calls methods on each and a null
        // slot would throw a NullPointerException.
        applyOption(androidx.work.a0_2.K0);
    }
}
