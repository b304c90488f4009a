// Stand-in for the Firebase SDK (firebase-config): there is no server to fetch from, so a fetch activates only what a
// test's own serveForTest call (or the start command's -Dstart.config) serves; every other value is the default the app supplied (or the SDK's static default: "", false, 0).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /** What the config server would serve: set only by a test's own serveForTest call or the start command's -Dstart.config; a fetch activates it. */
    private static final Map<String, String> SERVED = new HashMap<>();
    private volatile boolean activated;

    /** Test hook: the server serves value (as the console stores it) under key. For tests only. */
    public static void serveForTest(String key, String value) {
        synchronized (SERVED) {
            SERVED.put(key, value);
        }
    }

    /** Test hook: the server serves nothing again. For tests only. */
    public static void clearServedForTest() {
        synchronized (SERVED) {
            SERVED.clear();
        }
    }

    public FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseRemoteConfig getInstance(FirebaseApp app) {
        return app.get(FirebaseRemoteConfig.class);
    }

    /** Activates what the server serves: succeeds with whether it serves anything. */
    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /**
     * Unlike the SDK, which answers false once fetched values are already active, this answers
     * true on every call while anything is served.
     */
    public Task<Boolean> activate() {
        activated = true;
        synchronized (SERVED) {
            return Tasks.forResult(!SERVED.isEmpty());
        }
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                defaults.put(entry.getKey(), value instanceof byte[]
                        ? new String((byte[]) value, StandardCharsets.UTF_8) : String.valueOf(value));
            }
        }
        return Tasks.forResult(null);
    }

    /** Reads defaults from an XML resource of the SDK's form: defaultsMap / entry / key, value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = app.getApplicationContext();
        Map<String, Object> map = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) map.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(map);
    }

    /**
     * A served value that fails to parse falls back here to the static default, where the SDK
     * would try the app's default next.
     */
    private String defaultOf(String key) {
        synchronized (SERVED) {
            if (activated && SERVED.containsKey(key)) return SERVED.get(key);
        }
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    public String getString(String key) {
        String value = defaultOf(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String value = defaultOf(key);
        if (value != null) {
            if (TRUE_REGEX.matcher(value).matches()) return true;
            if (FALSE_REGEX.matcher(value).matches()) return false;
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String value = defaultOf(key);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
                // Not a number: the static default below.
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    public double getDouble(String key) {
        String value = defaultOf(key);
        if (value != null) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException ignored) {
                // Not a number: the static default below.
            }
        }
        return DEFAULT_VALUE_FOR_DOUBLE;
    }

    /**
     * Unlike the SDK's snapshot value, each as* call rereads the current value, asBoolean, asLong
     * and asDouble give static defaults instead of throwing on bad text, and getSource never
     * reports VALUE_SOURCE_REMOTE, even for a served value.
     */
    public FirebaseRemoteConfigValue getValue(String key) {
        final boolean hasDefault = defaultOf(key) != null;
        return new FirebaseRemoteConfigValue() {
            @Override
            public long asLong() {
                return getLong(key);
            }

            @Override
            public double asDouble() {
                return getDouble(key);
            }

            @Override
            public String asString() {
                return getString(key);
            }

            @Override
            public byte[] asByteArray() {
                return getString(key).getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public boolean asBoolean() {
                return getBoolean(key);
            }

            @Override
            public int getSource() {
                return hasDefault ? VALUE_SOURCE_DEFAULT : VALUE_SOURCE_STATIC;
            }
        };
    }
}
