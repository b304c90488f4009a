/*
 * Adds a time value and a usage amount to per-session totals on a PlaybackMetricsTracker, with the
 * session found from the owner's timeline and period key. Only kinds other than 0 record anything;
 * kind 0 just validates the argument.
 */
package app.playback.internal;

import java.util.HashMap;

public final class UsageAccumulator implements e5.ErrorAction {
    public final int kind;
    public final AddTextMenuListener owner;
    public final long time;
    public final int usage;

    /**
     * The first int is kept as usage, the first long as time and the last int as kind.
     */
    public UsageAccumulator(AddTextMenuListener addTextMenuListener, int i, long j, long j2, int i2) {
        this.kind = i2;
        this.owner = addTextMenuListener;
        this.usage = i;
        this.time = j;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((DetectionResult) obj).getClass();
                return;
            default:
                PlaybackMetricsTracker tracker = (PlaybackMetricsTracker) ((DetectionResult) obj);
                tracker.getClass();
                o5.MediaPeriodKey periodId = this.owner.periodId;
                // Without a period key, no session can be resolved, so nothing is recorded.
                if (periodId != null) {
                    String eventDetails = tracker.sessionManager.sessionIdFor(this.owner.timeline, periodId);
                    Long storedTime = (Long) tracker.sessionBitrates.get(eventDetails);
                    long bytes = 0;
                    // Sessions with no entry yet start from 0, so the first call stores exactly
                    // this.time and this.usage.
                    long time = storedTime == null ? 0L : storedTime.longValue();
                    Long storedBytes = (Long) tracker.sessionBytes.get(eventDetails);
                    if (storedBytes != null) {
                        bytes = storedBytes.longValue();
                    }
                    HashMap map = tracker.sessionBitrates;
                    // E.g. stored values 500 and 1200 with time 100 and usage 300 become 600 in
                    // sessionBitrates and 1500 in sessionBytes.
                    map.put(eventDetails, Long.valueOf(time + this.time));
                    tracker.sessionBytes.put(eventDetails, Long.valueOf(bytes + this.usage));
                    return;
                }
                return;
        }
    }
}
