/*
 * Wraps an optional SessionIdHolder for media metrics: the LogSessionId constructor wraps the
 * platform id, and the no-argument one holds null.
 */
package app.playback.internal;

import android.media.metrics.LogSessionId;

import app.lifecycle.LifecycleScopes;
import app.util.Util;

public final class MetricsSessionId {

    public final SessionIdHolder sessionId;

    static {
        if (Util.SDK_INT < 31) {
            new MetricsSessionId();
        } else {
            int defaultValue = SessionIdHolder.DEFAULT_VALUE;
        }
    }

    public MetricsSessionId() {
        this((SessionIdHolder) null);
        // Passes SDK_INT below 31 to checkState, since log session ids exist only from level 31.
        LifecycleScopes.checkState((Util.SDK_INT < 31));

    }

    public MetricsSessionId(LogSessionId sessionId) {
        this(new SessionIdHolder(sessionId));
    }

    public MetricsSessionId(SessionIdHolder sessionIdHolder) {
        this.sessionId = sessionIdHolder;
    }

}
