/*
 * Holds one platform LogSessionId; the static block fixes DEFAULT_VALUE at 0.
 */
package app.playback.internal;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
    public static final int DEFAULT_VALUE;

    public final LogSessionId sessionId;

    static {
        DEFAULT_VALUE = 0;
        LogSessionId noneId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public SessionIdHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
