/*
 * Builds playback metrics for the platform PlaybackSession, one session at a time. Period events
 * fill a PlaybackMetrics.Builder, track changes are reported at once as TrackChangeEvents, and
 * reportAndReset sends the built metrics and clears per-session fields. The LayerActionHolder made
 * in the constructor gets this tracker as its listener and supplies the current session id that
 * setPendingMetrics compares against. Byte and bitrate totals sit in two maps keyed by session id
 * and are dropped when a session is deleted.
 */
package app.playback.internal;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import app.dispatch.MediaLocation;
import app.dispatch.Timeline;
import app.dispatch.TimelinePeriod;
import app.dispatch.TimelineWindow;
import app.dispatch.TemplateHolder;
import app.dispatch.UploadViewModel;
import app.pending.PendingUpdate;
import app.source.PeriodKey;
import app.util.Util;

import java.util.HashMap;

public final class PlaybackMetricsTracker implements DetectionResult, SessionEventListener {
    public androidx.media3.common.b_2 audioFormat;

    public PendingUpdate audioPeriodTime;
    public int audioFormatChanges;
    public int droppedFrameCount;

    public String activeSessionId;
    /**
     * Set by onPeriodPrepared and reportTrackChange; reportAndReset sends metrics only while it is
     * true.
     */
    public boolean hasPendingMetrics;
    public int rebufferCount;
    public int textFormatChanges;
    public final Context context;
    public final PlaybackSession playbackSession;
    public final TimelinePeriod timelinePeriod;
    public final TimelineWindow timelineWindow;
    /**
     * Keyed by session id: reportAndReset reads the entry for activeSessionId, and
     * onSessionDeleted removes entries.
     */
    public final HashMap<String, Long> sessionBitrates;
    public final HashMap<String, Long> sessionBytes;
    public final LayerActionHolder sessionManager;
    public PlaybackMetrics.Builder metricsBuilder;
    public UploadViewModel mediaSource;
    public androidx.media3.common.b_2 textFormat;
    public PendingUpdate textPeriodTime;
    public boolean isVideoFormatKnown;
    public boolean isAudioFormatKnown;
    public androidx.media3.common.b_2 videoFormat;

    public PendingUpdate videoPeriodTime;

    public int videoFormatChanges;
    public int errorCode;
    public int playbackState;
    public final long startTimeMillis;

    public PlaybackMetricsTracker(Context context, PlaybackSession playbackSession) {
        this.context = context.getApplicationContext();
        this.playbackSession = playbackSession;
        timelinePeriod = new TimelinePeriod();
        timelineWindow = new TimelineWindow();
        sessionBitrates = new HashMap<>();
        sessionBytes = new HashMap<>();
        // Elapsed-realtime start point that reportTrackChange measures event times from.
        startTimeMillis = SystemClock.elapsedRealtime();
        rebufferCount = 0;
        droppedFrameCount = 0;
        sessionManager = new LayerActionHolder();
        sessionManager.listener = this;
    }

    public final boolean setPendingMetrics(PendingUpdate update) {
        if (update != null) {
            String sessionId = (String) update.sessionId;
            LayerActionHolder manager = sessionManager;
            String currentSessionId;
            // Reads the current id under the manager's own lock, so the read is ordered with other
            // code that locks the same manager.
            synchronized (manager) {
                currentSessionId = manager.currentSessionId;
            }
            // True only for a non-null update whose id equals the manager's current id; the cast
            // requires the id to be a String.
            if (sessionId.equals(currentSessionId)) {
                return true;
            }
        }
        return false;
    }

    public final void reportAndReset() {
        // Sends only when a builder exists and something was recorded; the reset below runs either
        // way.
        if (metricsBuilder != null && hasPendingMetrics) {
            MetricsApi.setErrorCode(metricsBuilder, errorCode);
            MetricsApi.setAudioFormatChanges(metricsBuilder, audioFormatChanges);
            MetricsApi.setTextFormatChanges(metricsBuilder, textFormatChanges);
            Long l8 = sessionBytes.get(activeSessionId);
            // A missing total for the active session counts as 0 bytes.
            long longValue = (l8 == null) ? 0L : l8.longValue();
            MetricsApi.setSessionBytes(metricsBuilder, longValue);
            Long l9 = sessionBitrates.get(activeSessionId);
            MetricsApi.setSessionBitrate(metricsBuilder, (l9 == null) ? 0L : l9.longValue());
            // The flag is 1 only for a stored bitrate above 0, so both a missing entry and an
            // entry of 0 give 0.
            MetricsApi.setBitrateFlag(metricsBuilder, l9 != null && l9.longValue() > 0L ? 1 : 0);
            playbackSession.reportPlaybackMetrics(metricsBuilder.build());
        }
        // Clears per-session values only; the maps, rebufferCount, droppedFrameCount,
        // videoFormatChanges and playbackState keep their values.
        metricsBuilder = null;
        activeSessionId = null;
        errorCode = 0;
        audioFormatChanges = 0;
        textFormatChanges = 0;
        videoFormat = null;
        audioFormat = null;
        textFormat = null;
        hasPendingMetrics = false;
    }

    public final void onPeriodPrepared(Timeline timeline, PeriodKey mediaPeriodId) {
        int periodIndex;
        // Ignores a null id or a period that the timeline does not contain.
        if (mediaPeriodId == null || (periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.uid)) == -1) {
            return;
        }
        timeline.getWindow(periodIndex, timelineWindow, false);
        timeline.getPeriod(timelineWindow.periodIndex, timelinePeriod);
        MediaLocation mediaFormatType = timelinePeriod.mediaItem.location;
        // Stream type is 0 with no location; content types 0, 1 and 2 give 3, 5 and 4, and any
        // other content type gives 1. For example, content type 2 gives 4.
        int fallbackFormatType = 0;
        if (mediaFormatType != null) {
            fallbackFormatType = 1;
            switch (Util.inferContentType(mediaFormatType.uri, mediaFormatType.mimeType)) {
                case 0 -> fallbackFormatType = 3;
                case 1 -> fallbackFormatType = 5;
                case 2 -> fallbackFormatType = 4;
            }
        }
        PlaybackMetricsApi.setStreamType(metricsBuilder, fallbackFormatType);
        // Duration is set only when it differs from the sentinel and the period is neither a
        // placeholder, dynamic nor live. It is converted from microseconds, so 5,000,000 us gives
        // 5000 ms.
        if (timelinePeriod.durationUs != -9223372036854775807L && !timelinePeriod.isPlaceholder && !timelinePeriod.isDynamic && !timelinePeriod.isLive()) {
            PlaybackMetricsApi.setMediaDurationMillis(metricsBuilder, Util.usToMs(timelinePeriod.durationUs));
        }
        // Live periods are reported as type 2 and all others as 1; the flag then marks metrics as
        // ready to send.
        PlaybackMetricsApi.setPlaybackType(metricsBuilder, timelinePeriod.isLive() ? 2 : 1);
        hasPendingMetrics = true;
    }

    @Override
    public final void onSessionDeleted(AddTextMenuListener menuListener, String sessionId) {
        TemplateHolder periodHolder = menuListener.periodHolder;
        // An ad period or a different session leaves pending metrics alone, but the session's
        // totals are removed in every case.
        if ((periodHolder == null || !periodHolder.isAd()) && sessionId.equals(activeSessionId)) {
            reportAndReset();
        }
        sessionBytes.remove(sessionId);
        sessionBitrates.remove(sessionId);
    }

    public final void reportTrackChange(int trackType, long eventTimeMs, androidx.media3.common.b_2 format, int changeReason) {
        // Event time is made relative to construction: a tracker started at 1000 ms that sees a
        // change at 4500 ms reports 3500.
        TrackChangeEvent.Builder builder = MetricsApi.newTrackChangeEventBuilder(trackType).setTimeSinceCreatedMillis(eventTimeMs - startTimeMillis);

        if (format != null) {
            MetricsApi.setTrackOn(builder);
            int reasonCode = 1;
            // Reasons 1 to 3 map to codes 2 to 4; any other reason, 0 included, maps to 1.
            switch (changeReason) {
                case 1 -> reasonCode = 2;
                case 2 -> reasonCode = 3;
                case 3 -> reasonCode = 4;
            }
            MetricsApi.setTransitionReason(builder, reasonCode);
            // Each optional format field below is copied only when it differs from its unset
            // marker: null, -1 or -1.0f.
            if (format.k != null) {
                MetricsApi.setContainerMimeType(builder, format.k);
            }
            if (format.l != null) {
                MetricsApi.setSampleMimeType(builder, format.l);
            }
            if (format.i != null) {
                MetricsApi.setCodecName(builder, format.i);
            }
            if (format.h != -1) {
                MetricsApi.setBitrate(builder, format.h);
            }
            if (format.q != -1) {
                MetricsApi.setWidth(builder, format.q);
            }
            if (format.r != -1) {
                MetricsApi.setHeight(builder, format.r);
            }
            if (format.y != -1) {
                MetricsApi.setChannelCount(builder, format.y);
            }
            if (format.z != -1) {
                MetricsApi.setAudioSampleRate(builder, format.z);
            }
            if (format.c != null) {
                int sdkInt = Util.SDK_INT;
                // Splits the language tag at the first dash into language and region.
                String[] languageParts = format.c.split("-", -1);
                // For example, "en-US" gives language en and region US, "fr" gives no region, and
                // "zh-Hant-TW" gives zh with region Hant, since only the first two parts are used.
                Pair<String, String> pair = Pair.create(languageParts[0], languageParts.length >= 2 ? languageParts[1] : null);
                MetricsApi.setLanguage(builder, (String) pair.first);
                if (pair.second != null) {
                    MetricsApi.setLanguageRegion(builder, (String) pair.second);
                }
            }
            if (format.s != -1.0f) {
                MetricsApi.setVideoFrameRate(builder, format.s);
            }
        } else {
            // A null format reports the track as switched off, with no reason or format fields.
            MetricsApi.setTrackOff(builder);
        }
        // Marks metrics pending even though the track event itself is sent at once.
        hasPendingMetrics = true;
        playbackSession.reportTrackChangeEvent(builder.build());
    }
}
