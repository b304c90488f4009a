// Left out (can't compile: copies of library internals): members/branches moved verbatim out of BundleDispatcher.java; see README.
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.StreamKey;

import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import oe.n1_2;

import of.AuthRepository;

import org.json.JSONArray;
import org.json.JSONObject;
public final class BundleDispatcher implements e5.m_2, e5.d_2, com.airbnb.epoxy.f0_2, m0.r_2, p1.j_2, n2.e0_2,
        t2.n0_2, b5.j_2, com.facebook.internal.r_2, wc.f_2, fd.h_2, com.google.android.material.textfield.x_2, ph.e_2,
        gf.f_2, ug.a_2, wc.d_2 {
    /**
     * Returns the registrar's components, whatever the mode.
     */
    @Override
    public final List a(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public final void accept(Object obj) {
        ((l5.o_2) obj).d(this.mode);
    }

    @Override
    public final Object apply(Object obj) {
        int dispatchDirection = this.mode;
        Long value = null;
        boolean result = true;
        switch (dispatchDirection) {
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                wc.b_2 encoding = fd.j_2.f;
                // DISTINCT keeps each transport context once even when many events point at it,
                // and contexts without events are not returned. Rows are mapped by a mode 8
                // instance.
                return (List) fd.j_2.q(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new BundleDispatcher(8));
            }
            case 5: {
                // Always throws; this mode never returns a value.
                Throwable cause = (Throwable) obj;
                wc.b_2 encoding = fd.j_2.f;
                throw new gd.a_2("Timed out while trying to open db.", cause);
            }
            case 6: {
                Cursor cursor = (Cursor) obj;
                wc.b_2 encoding = fd.j_2.f;
                // Returns 0 when the cursor has no row, unlike mode 9, which returns null in the
                // same case.
                if (cursor.moveToNext()) {
                    value = Long.valueOf(cursor.getLong(0));
                }
                if (value == null) {
                    value = 0L;
                }
                return value;
            }
            case 7: {
                Throwable cause = (Throwable) obj;
                wc.b_2 encoding = fd.j_2.f;
                throw new gd.a_2("Timed out while trying to acquire the lock.", cause);
            }
            case 8: {
                Cursor cursor2 = (Cursor) obj;
                wc.b_2 encoding = fd.j_2.f;
                ArrayList arrayList = new ArrayList();
                // Column indexes follow the SELECT order of mode 4: 1 is backend_name, 2 is
                // priority and 3 is extras. Column 0 (_id) is not read.
                while (cursor2.moveToNext()) {
                    os.a_2 builder = zc.i_2.a();
                    builder.I(cursor2.getString(1));
                    builder.J(id.a_2.b(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // Extras are stored as Base64 text and decoded with default flags. A null
                    // column stays null rather than becoming an empty array.
                    builder.c = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.t());
                }
                return arrayList;
            }
            // Null here means no row, so callers can tell absence apart from a stored 0.
            case 9: {
                Cursor cursor3 = (Cursor) obj;
                wc.b_2 encoding = fd.j_2.f;
                if (cursor3.moveToNext()) {
                    value = Long.valueOf(cursor3.getLong(0));
                }
                return value;
            }
            case 10: {
                Cursor cursor4 = (Cursor) obj;
                wc.b_2 encoding = fd.j_2.f;
                // Looks only at the row count and does not move the cursor.
                if (cursor4.getCount() <= 0) {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 11:
                // Advances the cursor, so each call consumes a row.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default: {
                // Every mode not listed above, other than 12, treats the input as an
                // AuthRepository and returns its serialized form as UTF-8 bytes.
                if (dispatchDirection != 12) {
                    AuthRepository authRepository = (AuthRepository) obj;
                    rf.a_2.b.getClass();
                    return pf.a_2.a.y(authRepository).getBytes(Charset.forName("UTF-8"));
                }
                Cursor cursor5 = (Cursor) obj;
                wc.b_2 encoding = fd.j_2.f;
                ArrayList arrayList2 = new ArrayList();
                int i6 = 0;
                while (cursor5.moveToNext()) {
                    byte[] blob = cursor5.getBlob(0);
                    arrayList2.add(blob);
                    i6 += blob.length;
                }
                // The first pass sums the blob lengths so the result is allocated once. The second
                // pass copies the blobs in cursor order. An empty cursor yields a zero-length
                // array, never null.
                byte[] bArr = new byte[i6];
                int i7 = 0;
                for (int i8 = 0; i8 < arrayList2.size(); i8++) {
                    byte[] bArr2 = (byte[]) arrayList2.get(i8);
                    System.arraycopy(bArr2, 0, bArr, i7, bArr2.length);
                    i7 += bArr2.length;
                }
                return bArr;
            }
        }
    }

    /**
     * Failures are ignored in every mode.
     */
    @Override
    public final void b(Exception exc) {
    }


    @Override
    public final void d(boolean enabled) {
        int i5 = this.mode;
        int i6 = 0;
        if (i5 != 0) {
            if (enabled) {
                AtomicBoolean atomicBoolean = tb.c_2.a;
                synchronized (tb.c_2.class) {
                    if (!vb.a_2.b(tb.c_2.class)) {
                        try {
                            // getAndSet under the class lock lets the start run at most once, even
                            // if enabled is reported true repeatedly.
                            if (!tb.c_2.a.getAndSet(true)) {
                                com.facebook.s_2 sdk = com.facebook.s_2.a;
                                if (com.facebook.l0_2.c()) {
                                    tb.c_2.a();
                                }
                                int i7 = tb.a_2.a;
                                if (!vb.a_2.b(tb.a_2.class)) {
                                    try {
                                        // Runs at once, then again 500 ms after each run finishes.
                                        tb.a_2.b.scheduleWithFixedDelay(tb.a_2.d, 0L, 500, TimeUnit.MILLISECONDS);
                                    } catch (Throwable error) {
                                        vb.a_2.a(tb.a_2.class, error);
                                    }
                                }
                            }
                        } catch (Throwable outerError) {
                            // Failures are handed to vb.a_2.a instead of reaching the caller.
                            vb.a_2.a(tb.c_2.class, outerError);
                        }
                    }
                }
            }
        } else if (enabled) {
            com.facebook.s_2 sdk = com.facebook.s_2.a;
            // Nothing is read from disk unless enabled is true and both checks pass.
            if (com.facebook.l0_2.c() && !com.facebook.internal.l0_2.z()) {
                File reportDir = com.bumptech.glide.d_2.N();
                File[] files;
                // A missing report directory is treated as holding no files.
                if (reportDir == null) {
                    files = new File[0];
                } else {
                    files = reportDir.listFiles(new com.facebook.internal.j0_2(4));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(files, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                }
                ArrayList arrayList = new ArrayList();
                for (File file : files) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
                    wb.a_2 instrumentData = new wb.a_2();
                    String name = file.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    instrumentData.a = name;
                    JSONObject json = com.bumptech.glide.d_2.q0(name);
                    if (json != null) {
                        instrumentData.c = json.optLong("timestamp", 0L);
                        instrumentData.b = json.optString("error_message", null);
                    }
                    // Files whose JSON could not be read, or that lack error_message, are skipped.
                    // A missing timestamp defaults to 0 and the report is kept.
                    if (!(instrumentData.b == null || instrumentData.c == null)) {
                        arrayList.add(instrumentData);
                    }
                }
                ql.s_2.K1(arrayList, new v0.t_2(26));
                JSONArray jSONArray = new JSONArray();
                // At most 1000 reports, taken after sorting, go into the payload. The callback
                // still receives the whole list.
                while (i6 < arrayList.size() && i6 < 1000) {
                    jSONArray.put(arrayList.get(i6));
                    i6++;
                }
                com.bumptech.glide.d_2.E0("error_reports", jSONArray, new com.facebook.b_2(arrayList, 4));
            }
        }
    }

    @Override
    public final double e(double x) {
        int i5 = this.mode;
        if (i5 == 5) {
            float[] primaries = p1.e_2.a;
            double magnitude = x < 0.0 ? -x : x;
            // This undoes mode 6. The threshold 0.0031308 equals 0.04045 × 0.07739938, so both
            // branches meet at the same point, and 0.41666 is 1/2.4. At x = 1.0 it returns (1.0 −
            // 0.0521327) / 0.9478673 = 1.0.
            return Math.copySign(magnitude >= 0.0031308049535603718
                    ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    : magnitude / 0.07739938080495357, x);
        }
        // Every mode other than 5 and 6 returns the value unchanged.
        if (i5 != 6) {
            return x;
        }
        float[] primaries = p1.e_2.a;
        double magnitude = x < 0.0 ? -x : x;
        // Modes 5 and 6 are inverses. Here, magnitudes below 0.04045 are scaled linearly by
        // 0.07739938 and larger ones go through a 2.4 power. copySign mirrors negative inputs. At
        // x = 1.0 the power branch gives (0.9478673 + 0.0521327)^2.4 = 1.0.
        return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                : 0.07739938080495357 * magnitude, x);
    }

    @Override
    public final b5.k_2 f(Bundle bundle) {
        int i5 = this.mode;
        if (i5 == 14) {
            b5.a_2[] adGroups;
            // An absent ad group list gives an empty array. Each entry is rebuilt through
            // b5.a_2.q.
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(b5.b_2.i);
            if (parcelableArrayList == null) {
                adGroups = new b5.a_2[0];
            } else {
                adGroups = new b5.a_2[parcelableArrayList.size()];
                for (int i6 = 0; i6 < parcelableArrayList.size(); i6++) {
                    adGroups[i6] = (b5.a_2) b5.a_2.q.f((Bundle) parcelableArrayList.get(i6));
                }
            }
            long j = bundle.getLong(b5.b_2.j, 0);
            // Missing long keys fall back to 0 and to the same sentinel used for absent values in
            // mode 26.
            return new b5.b_2(null, adGroups, j, bundle.getLong(b5.b_2.k, -9223372036854775807L), bundle.getInt(b5.b_2.l, 0));
        } else if (i5 == 15) {
            ArrayList uriList = bundle.getParcelableArrayList(b5.a_2.k);
            int[] intArray = bundle.getIntArray(b5.a_2.l);
            long[] longArray = bundle.getLongArray(b5.a_2.m);
            // Missing arrays become empty arrays, never null.
            return new b5.a_2(bundle.getLong(b5.a_2.i), bundle.getInt(b5.a_2.j), bundle.getInt(b5.a_2.p),
                    intArray == null ? new int[0] : intArray,
                    uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                    longArray == null ? new long[0] : longArray, bundle.getLong(b5.a_2.n), bundle.getBoolean(b5.a_2.o));
        } else if (i5 == 17) {
            // Missing int fields read as -1; the byte array may be null.
            return new b5.n_2(bundle.getInt(b5.n_2.g, -1), bundle.getInt(b5.n_2.h, -1), bundle.getInt(b5.n_2.i, -1), bundle.getByteArray(b5.n_2.j));
        } else {
            if (i5 == 20) {
                androidx.media3.common.b_2 defaultFormat = androidx.media3.common.b_2.I;
                b5.s_2 builder = new b5.s_2();
                if (bundle != null) {
                    ClassLoader classLoader = p3.b_2.class.getClassLoader();
                    int i7 = e5.z_2.a;
                    // The class loader is set before any getParcelable call below, so the Metadata
                    // and DrmInitData entries can be resolved.
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(androidx.media3.common.b_2.J);
                androidx.media3.common.b_2 defaults = androidx.media3.common.b_2.I;
                // Each missing field takes its value from the shared default instance. The builder
                // and default field letters do not line up; for example, builder.h comes from
                // defaults.i.
                builder.a = string == null ? defaults.a : string;
                String string2 = bundle.getString(androidx.media3.common.b_2.K);
                if (string2 == null) {
                    string2 = defaults.b;
                }
                builder.b = string2;
                String string3 = bundle.getString(androidx.media3.common.b_2.L);
                if (string3 == null) {
                    string3 = defaults.c;
                }
                builder.c = string3;
                builder.d = bundle.getInt(androidx.media3.common.b_2.M, defaults.d);
                builder.e = bundle.getInt(androidx.media3.common.b_2.N, defaults.e);
                builder.f = bundle.getInt(androidx.media3.common.b_2.O, defaults.f);
                builder.g = bundle.getInt(androidx.media3.common.b_2.P, defaults.g);
                String string4 = bundle.getString(androidx.media3.common.b_2.Q);
                if (string4 == null) {
                    string4 = defaults.i;
                }
                builder.h = string4;
                Metadata parcelable = (Metadata) bundle.getParcelable(androidx.media3.common.b_2.R);
                if (parcelable == null) {
                    parcelable = defaults.j;
                }
                builder.i = parcelable;
                String string5 = bundle.getString(androidx.media3.common.b_2.S);
                if (string5 == null) {
                    string5 = defaults.k;
                }
                builder.j = string5;
                String string6 = bundle.getString(androidx.media3.common.b_2.T);
                if (string6 == null) {
                    string6 = defaults.l;
                }
                builder.k = string6;
                builder.l = bundle.getInt(androidx.media3.common.b_2.U, defaults.m);
                ArrayList arrayList = new ArrayList();
                int i8 = 0;
                while (true) {
                    // Initialization entries are stored under numbered keys with the index written
                    // in base 36, so index 10 reads the suffix "_a". Reading stops at the first
                    // missing index, so a gap drops every later entry.
                    byte[] byteArray = bundle.getByteArray(androidx.media3.common.b_2.V + "_" + Integer.toString(i8, 36));
                    if (byteArray == null) {
                        break;
                    }
                    arrayList.add(byteArray);
                    i8++;
                }
                builder.m = arrayList;
                // There is no default here, so absent DRM data stays null.
                builder.n = (DrmInitData) bundle.getParcelable(androidx.media3.common.b_2.W);
                builder.o = bundle.getLong(androidx.media3.common.b_2.X, defaults.p);
                builder.p = bundle.getInt(androidx.media3.common.b_2.Y, defaults.q);
                builder.q = bundle.getInt(androidx.media3.common.b_2.Z, defaults.r);
                builder.r = bundle.getFloat(androidx.media3.common.b_2.a0, defaults.s);
                builder.s = bundle.getInt(androidx.media3.common.b_2.b0, defaults.t);
                builder.t = bundle.getFloat(androidx.media3.common.b_2.c0, defaults.u);
                builder.u = bundle.getByteArray(androidx.media3.common.b_2.d0);
                builder.v = bundle.getInt(androidx.media3.common.b_2.e0, defaults.w);
                Bundle bundle2 = bundle.getBundle(androidx.media3.common.b_2.f0);
                // Left unset when the nested bundle is absent.
                if (bundle2 != null) {
                    builder.w = (b5.n_2) b5.n_2.k.f(bundle2);
                }
                builder.x = bundle.getInt(androidx.media3.common.b_2.g0, defaults.y);
                builder.y = bundle.getInt(androidx.media3.common.b_2.h0, defaults.z);
                builder.z = bundle.getInt(androidx.media3.common.b_2.i0, defaults.A);
                builder.A = bundle.getInt(androidx.media3.common.b_2.j0, defaults.B);
                builder.B = bundle.getInt(androidx.media3.common.b_2.k0, defaults.C);
                builder.C = bundle.getInt(androidx.media3.common.b_2.l0, defaults.D);
                builder.D = bundle.getInt(androidx.media3.common.b_2.n0, defaults.E);
                builder.E = bundle.getInt(androidx.media3.common.b_2.o0, defaults.F);
                builder.F = bundle.getInt(androidx.media3.common.b_2.m0, defaults.G);
                return new androidx.media3.common.b_2(builder);
            } else if (i5 == 21) {
                String str = b5.t_2.e;
                // The check receives false unless the stored value is 0; a missing key reads as
                // -1.
                fb.d_2.i(bundle.getInt(b5.y0_2.a, -1) == 0);
                // Without the first flag, the no-argument instance is built and the second flag is
                // ignored.
                if (!bundle.getBoolean(b5.t_2.e, false)) {
                    return new b5.t_2();
                }
                return new b5.t_2(bundle.getBoolean(b5.t_2.f, false));
            } else if (i5 == 22) {
                String string7 = bundle.getString(b5.j0_2.h, "");
                string7.getClass();
                Bundle bundle3 = bundle.getBundle(b5.j0_2.i);
                // Each absent nested bundle gives a shared default instance; only the local
                // configuration stays null.
                b5.c0_2 liveConfiguration = bundle3 == null ? b5.c0_2.f : (b5.c0_2) b5.c0_2.l.f(bundle3);
                Bundle bundle4 = bundle.getBundle(b5.j0_2.j);
                b5.l0_2 mediaMetadata = bundle4 == null ? b5.l0_2.I : (b5.l0_2) b5.l0_2.q0.f(bundle4);
                Bundle bundle5 = bundle.getBundle(b5.j0_2.k);
                b5.y_2 clippingProperties = bundle5 == null ? b5.y_2.m : (b5.y_2) b5.x_2.l.f(bundle5);
                Bundle bundle6 = bundle.getBundle(b5.j0_2.l);
                b5.e0_2 requestMetadata = bundle6 == null ? b5.e0_2.c : (b5.e0_2) b5.e0_2.g.f(bundle6);
                Bundle bundle7 = bundle.getBundle(b5.j0_2.m);
                return new b5.j0_2(string7, clippingProperties, bundle7 == null ? null : (b5.d0_2) b5.d0_2.p.f(bundle7), liveConfiguration, mediaMetadata, requestMetadata);
            } else if (i5 == 23) {
                Uri uri = (Uri) bundle.getParcelable(b5.v_2.c);
                // getClass() throws NullPointerException when the uri is missing.
                uri.getClass();
                return new b5.v_2(new h8.e_2(uri));
            } else if (i5 == 24) {
                b5.w_2 clipping = new b5.w_2();
                b5.x_2 defaults = b5.x_2.f;
                long j4 = bundle.getLong(b5.x_2.g, defaults.a);
                boolean valid = true;
                // A negative start position makes the check receive false.
                fb.d_2.i(j4 >= 0);
                clipping.a = j4;
                long j5 = bundle.getLong(b5.x_2.h, defaults.b);
                // Long.MIN_VALUE is accepted as an end value. Any other negative end, such as -1,
                // makes the check receive false.
                if (j5 != Long.MIN_VALUE && j5 < 0) {
                    valid = false;
                }
                fb.d_2.i(valid);
                clipping.b = j5;
                boolean relativeToLiveWindow = defaults.c;
                clipping.c = bundle.getBoolean(b5.x_2.i, relativeToLiveWindow);
                boolean relativeToDefaultPosition = defaults.d;
                clipping.d = bundle.getBoolean(b5.x_2.j, relativeToDefaultPosition);
                boolean startsAtKeyFrame = defaults.e;
                clipping.e = bundle.getBoolean(b5.x_2.k, startsAtKeyFrame);
                return new b5.y_2(clipping);
            } else if (i5 == 25) {
                String string8 = bundle.getString(b5.a0_2.i);
                // The same null check applies to the scheme text. UUID.fromString throws on text
                // that is not a UUID.
                string8.getClass();
                UUID fromString = UUID.fromString(string8);
                Uri uri2 = (Uri) bundle.getParcelable(b5.a0_2.j);
                Bundle bundle8 = Bundle.EMPTY;
                Bundle bundle9 = bundle.getBundle(b5.a0_2.k);
                if (bundle9 == null) {
                    bundle9 = bundle8;
                }
                n1_2 emptyHeaders = n1_2.g;
                oe.q0 headers;
                // The identity compare with Bundle.EMPTY skips building a map when no headers were
                // stored.
                if (bundle9 == bundle8) {
                    headers = emptyHeaders;
                } else {
                    HashMap hashMap = new HashMap();
                    if (bundle9 != bundle8) {
                        for (String str2 : bundle9.keySet()) {
                            // Only string values are copied; keys holding other types or null are
                            // skipped.
                            String string9 = bundle9.getString(str2);
                            if (string9 != null) {
                                hashMap.put(str2, string9);
                            }
                        }
                    }
                    headers = oe.q0.c(hashMap);
                }
                boolean multiSession = bundle.getBoolean(b5.a0_2.l, false);
                boolean playClearContent = bundle.getBoolean(b5.a0_2.m, false);
                boolean forceDefaultLicenseUri = bundle.getBoolean(b5.a0_2.n, false);
                ArrayList arrayList2 = new ArrayList();
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(b5.a0_2.o);
                oe.m0_2 trackTypes = oe.m0_2.n(integerArrayList != null ? integerArrayList : arrayList2);
                byte[] keySetId = bundle.getByteArray(b5.a0_2.p);
                b5.z_2 drmBuilder = new b5.z_2();
                drmBuilder.d = fromString;
                // f and g first get empty defaults; the assignments below overwrite them.
                drmBuilder.f = emptyHeaders;
                drmBuilder.g = oe.i1_2.e;
                drmBuilder.e = uri2;
                drmBuilder.f = oe.q0.c(headers);
                drmBuilder.a = multiSession;
                drmBuilder.c = forceDefaultLicenseUri;
                drmBuilder.b = playClearContent;
                drmBuilder.g = oe.m0_2.n(trackTypes);
                // Copies the key set id, so later changes to the bundle's array do not reach the
                // builder.
                drmBuilder.h = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                return new b5.a0_2(drmBuilder);
            } else if (i5 == 26) {
                // Absent longs use the sentinel -9223372036854775807. Absent floats use the most
                // negative finite float, -3.4028235E38.
                return new b5.c0_2(bundle.getLong(b5.c0_2.g, -9223372036854775807L), bundle.getLong(b5.c0_2.h, -9223372036854775807L), bundle.getLong(b5.c0_2.i, -9223372036854775807L), bundle.getFloat(b5.c0_2.j, -3.4028235E38f), bundle.getFloat(b5.c0_2.k, -3.4028235E38f));
            } else if (i5 == 28) {
                return new StreamKey(bundle.getInt(StreamKey.d, 0), bundle.getInt(StreamKey.e, 0), bundle.getInt(StreamKey.f, 0));
            } else if (i5 != 27) {
                os.a_2 metadataBuilder = new os.a_2(4, 0);
                metadataBuilder.b = (Uri) bundle.getParcelable(b5.e0_2.d);
                metadataBuilder.c = bundle.getString(b5.e0_2.e);
                metadataBuilder.d = bundle.getBundle(b5.e0_2.f);
                return new b5.e0_2(metadataBuilder);
            } else {
                Bundle bundle10 = bundle.getBundle(b5.d0_2.k);
                b5.a0_2 drmConfiguration = bundle10 == null ? null : (b5.a0_2) b5.a0_2.q.f(bundle10);
                Bundle bundle11 = bundle.getBundle(b5.d0_2.l);
                b5.v_2 adsConfiguration = bundle11 != null ? (b5.v_2) b5.v_2.d.f(bundle11) : null;
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(b5.d0_2.m);
                oe.i1_2 streamKeys;
                if (parcelableArrayList2 == null) {
                    oe.j0_2 sharedEmpty = oe.m0_2.b;
                    streamKeys = oe.i1_2.e;
                } else {
                    // Stream keys are parsed by a mode 28 instance. An absent list gives the
                    // shared empty list, as do absent subtitles.
                    streamKeys = p3.b_2.p0(new BundleDispatcher(28), parcelableArrayList2);
                }
                ArrayList parcelableArrayList3 = bundle.getParcelableArrayList(b5.d0_2.o);
                oe.i1_2 subtitles;
                if (parcelableArrayList3 == null) {
                    oe.j0_2 sharedEmpty = oe.m0_2.b;
                    subtitles = oe.i1_2.e;
                } else {
                    subtitles = p3.b_2.p0(b5.i0_2.o, parcelableArrayList3);
                }
                // The uri is required; requireNonNull throws NullPointerException when it is
                // missing.
                return new b5.d0_2(Objects.requireNonNull((Uri) bundle.getParcelable(b5.d0_2.i)), bundle.getString(b5.d0_2.j), drmConfiguration, adsConfiguration, streamKeys, bundle.getString(b5.d0_2.n), subtitles, null);
            }
        }
    }

    @Override
    public final void g(ug.c_2 c_2) {
    }

    public final m0.o_2 h(m0.n0_2 layout) {
        m0.m_2 selectable = layout.c;
        int i5 = this.mode;
        boolean handlesCrossed = false;
        switch (i5) {
            case 0:
                // Crossed exactly when layout.a() reports 1. Modes 2 and 3 differ from each other
                // only in the boundary passed to f_2.l.
                return new m0.o_2(selectable.a(selectable.a), selectable.a(selectable.b), layout.a() == 1);
            case 2: {
                m0.p_2 boundary = m0.p_2.c;
                boolean crossed = false;
                if (layout.a() == 1) {
                    crossed = true;
                }
                return new m0.o_2(com.bumptech.glide.f_2.l(selectable, crossed, true, boundary),
                        com.bumptech.glide.f_2.l(selectable, crossed, false, boundary), crossed);
            }
            case 3: {
                m0.p_2 boundary = m0.p_2.b;
                boolean crossed = false;
                if (layout.a() == 1) {
                    crossed = true;
                }
                return new m0.o_2(com.bumptech.glide.f_2.l(selectable, crossed, true, boundary),
                        com.bumptech.glide.f_2.l(selectable, crossed, false, boundary), crossed);
            }
            default: {
                m0.o_2 result = layout.b;
                // With no earlier selection, the layout is handed to m0.q_2.b to build one from
                // scratch.
                if (result == null) {
                    result = m0.q_2.b.h(layout);
                } else {
                    boolean isStartHandle = layout.a;
                    m0.n_2 previousAnchor = result.b;
                    m0.n_2 start = result.a;
                    m0.n_2 updatedAnchor;
                    m0.n_2 end;
                    // Only the dragged handle is recomputed; the other end keeps its previous
                    // anchor.
                    if (isStartHandle) {
                        updatedAnchor = com.bumptech.glide.f_2.i(layout, selectable, start);
                        end = previousAnchor;
                        previousAnchor = start;
                        start = updatedAnchor;
                    } else {
                        end = com.bumptech.glide.f_2.i(layout, selectable, previousAnchor);
                        updatedAnchor = end;
                    }
                    adjust: {
                        // If the moved handle lands on the same anchor as before, the previous
                        // selection is returned unchanged.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(updatedAnchor, previousAnchor)) {
                            boolean crossed;
                            // Handles count as crossed when layout.a() reports 1, or when it
                            // reports 3 and the start offset lies past the end offset.
                            if (layout.a() != 1 && (layout.a() != 3 || start.b <= end.b)) {
                                crossed = false;
                            } else {
                                crossed = true;
                            }
                            m0.o_2 adjusted = new m0.o_2(start, end, crossed);
                            // Within one selectable (same c), any non-empty span is kept as
                            // computed. Only a collapsed span falls through to boundary snapping.
                            if (start.c == end.c) {
                                if (start.b != end.b) {
                                    result = adjusted;
                                    break adjust;
                                }
                            } else {
                                // Across selectables, the computed span is kept unless the leading
                                // anchor sits at offset 0 and the trailing one at the end of its
                                // text.
                                if ((crossed ? start : end).b != 0) {
                                    result = adjusted;
                                    break adjust;
                                }
                                m0.n_2 collapsedAnchor = crossed ? end : start;
                                if (selectable.d.a.a.a.length() != collapsedAnchor.b) {
                                    result = adjusted;
                                    break adjust;
                                }
                            }
                            String text = selectable.d.a.a.a;
                            // With empty text there is no boundary to snap to, so the adjusted
                            // selection is used as is.
                            if (result != null && text.length() != 0) {
                                String currentText = selectable.d.a.a.a;
                                int length = currentText.length();
                                int offset = selectable.a;
                                if (offset == 0) {
                                    int boundary = i0.i1_2.r(0, currentText);
                                    result = isStartHandle
                                            ? m0.o_2.a(adjusted, com.bumptech.glide.f_2.n(start, selectable, boundary), null, true, 2)
                                            : m0.o_2.a(adjusted, null, com.bumptech.glide.f_2.n(end, selectable, boundary), false, 1);
                                } else if (offset == length) {
                                    int boundary = i0.i1_2.u(length, currentText);
                                    result = isStartHandle
                                            ? m0.o_2.a(adjusted, com.bumptech.glide.f_2.n(start, selectable, boundary), null, false, 2)
                                            : m0.o_2.a(adjusted, null, com.bumptech.glide.f_2.n(end, selectable, boundary), true, 1);
                                } else {
                                    if (result.c) {
                                        handlesCrossed = true;
                                    }
                                    int boundary;
                                    // In the middle of the text, the direction flips when exactly
                                    // one of "start handle" and "crossed" holds.
                                    if (isStartHandle ^ handlesCrossed) {
                                        boundary = i0.i1_2.u(offset, currentText);
                                    } else {
                                        boundary = i0.i1_2.r(offset, currentText);
                                    }
                                    result = isStartHandle
                                            ? m0.o_2.a(adjusted, com.bumptech.glide.f_2.n(start, selectable, boundary), null, handlesCrossed, 2)
                                            : m0.o_2.a(adjusted, null, com.bumptech.glide.f_2.n(end, selectable, boundary), handlesCrossed, 1);
                                }
                            } else {
                                result = adjusted;
                            }
                        }
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The mode itself is passed on as the new repeat mode.
        int i5 = this.mode;
        ((b5.v0_2) obj).onRepeatModeChanged(i5);
    }
