/*
 * Tracks reading, loading and playing period keys plus an optional list of additional periods, and
 * keeps a map from each tracked period to the timeline it last resolved against. findPeriod
 * chooses which stored period matches where the player currently is, using isPeriodMatch for each
 * candidate. notifyListeners rebuilds the whole map from the current timeline, so it must run
 * after the period fields are updated; notifyPeriod decides, per period, whether the current or
 * the previously stored timeline is kept.
 */
package app.playback.internal;

import app.dispatch.MediaTimeline;
import app.dispatch.PeriodInfo;
import app.dispatch.TemplateScreenParams;

import o5.MediaPeriodKey;

import oe.FixedList;
import oe.FixedListIterator;
import oe.FixedMap;
import oe.FixedMapBuilder;
import oe.RegularFixedList;
import oe.RegularFixedMap;

public final class TrackSelectionHelper {
    public FixedList additionalPeriods;
    public final PeriodInfo config;
    public MediaPeriodKey loadingPeriod;
    /**
     * Replaced as a whole on each notifyListeners call rather than edited in place.
     */
    public RegularFixedMap periodTimelines;
    public MediaPeriodKey playingPeriod;
    public MediaPeriodKey readingPeriod;

    /**
     * Starts with no additional periods and an empty timeline map; the three period fields start
     * null.
     */
    public TrackSelectionHelper(PeriodInfo config) {
        this.config = config;
        FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        this.additionalPeriods = RegularFixedList.EMPTY;
        this.periodTimelines = RegularFixedMap.EMPTY;
    }

    /**
     * With an empty timeline, periodUid stays null and nextGroupIndex is -1, so a candidate
     * matches only if its uid equals null.
     */
    public static MediaPeriodKey findPeriod(TemplateScreenParams player, FixedList periods, MediaPeriodKey period, PeriodInfo cacheConfig) {
        androidx.media3.exoplayer.ExoPlayer exoPlayer = (androidx.media3.exoplayer.ExoPlayer) player;
        int nextGroupIndex;
        MediaTimeline currentTimeline = exoPlayer.z();
        int currentIndex = exoPlayer.w();
        Object periodUid = null;
        if (!currentTimeline.isEmpty()) {
            periodUid = currentTimeline.uidAt(currentIndex);
        }
        // When exoPlayer.H() is true or the timeline is empty, no group index is derived and -1 is
        // used.
        if (!exoPlayer.H() && !currentTimeline.isEmpty()) {
            long positionUs = e5.MediaUtil.msToUs(exoPlayer.x());
            currentTimeline.periodAt(currentIndex, cacheConfig);
            long periodPositionUs = positionUs - cacheConfig.offsetUs();
            nextGroupIndex = currentTimeline.periodAt(currentIndex, cacheConfig).groupIndexAt(periodPositionUs);
        } else {
            nextGroupIndex = -1;
        }
        // The first matching entry in list order wins; later matches are never examined.
        for (int i2 = 0; i2 < periods.size(); i2++) {
            MediaPeriodKey candidate = (MediaPeriodKey) periods.get(i2);
            if (isPeriodMatch(candidate, periodUid, exoPlayer.H(), exoPlayer.t(), exoPlayer.u(), nextGroupIndex)) {
                return candidate;
            }
        }
        // The single fallback period is tried only when the list is empty, so a non-empty list
        // with no match returns null even if period would match.
        if (!periods.isEmpty() || period == null) {
            return null;
        }
        if (isPeriodMatch(period, periodUid, exoPlayer.H(), exoPlayer.t(), exoPlayer.u(), nextGroupIndex)) {
            return period;
        }
        return null;
    }

    /**
     * Both branches require equal uids; when the flag is false, a period with groupIndex -1 and
     * nextGroupIndex 2 matches only if the computed nextGroupIndex is also 2.
     */
    public static boolean isPeriodMatch(MediaPeriodKey period, Object periodUid, boolean isPlayingAd, int groupIndex, int indexInGroup, int nextGroupIndex) {
        if (!period.uid.equals(periodUid)) {
            return false;
        }
        return (isPlayingAd && period.groupIndex == groupIndex && period.indexInGroup == indexInGroup) || (!isPlayingAd && period.groupIndex == -1 && period.nextGroupIndex == nextGroupIndex);
    }

    /**
     * Null periods are skipped; a period whose uid is absent from the current timeline keeps its
     * previously stored timeline, or is dropped if none was stored.
     */
    public final void notifyPeriod(FixedMapBuilder builder, MediaPeriodKey period, MediaTimeline currentTimeline) {
        if (period == null) {
            return;
        }
        if (currentTimeline.indexOf(period.uid) != -1) {
            builder.put(period, currentTimeline);
            return;
        }
        MediaTimeline oldTimeline = (MediaTimeline) this.periodTimelines.get(period);
        if (oldTimeline != null) {
            builder.put(period, oldTimeline);
        }
    }

    public final void notifyListeners(MediaTimeline currentTimeline) {
        FixedMapBuilder builder = FixedMap.builder();
        if (this.additionalPeriods.isEmpty()) {
            notifyPeriod(builder, this.readingPeriod, currentTimeline);
            // The loading and playing periods are added only when com.bumptech.glide.d_2.B does
            // not hold against the periods already handled.
            if (!com.bumptech.glide.d_2.B(this.loadingPeriod, this.readingPeriod)) {
                notifyPeriod(builder, this.loadingPeriod, currentTimeline);
            }
            if (!com.bumptech.glide.d_2.B(this.playingPeriod, this.readingPeriod) && !com.bumptech.glide.d_2.B(this.playingPeriod, this.loadingPeriod)) {
                notifyPeriod(builder, this.playingPeriod, currentTimeline);
            }
        } else {
            // When additional periods exist, the reading and loading fields are not consulted;
            // only the list and the playing period are.
            for (int i = 0; i < this.additionalPeriods.size(); i++) {
                notifyPeriod(builder, (MediaPeriodKey) this.additionalPeriods.get(i), currentTimeline);
            }
            if (!this.additionalPeriods.contains(this.playingPeriod)) {
                notifyPeriod(builder, this.playingPeriod, currentTimeline);
            }
        }
        // Periods not handled in this pass disappear from the map.
        this.periodTimelines = builder.build();
    }
}
