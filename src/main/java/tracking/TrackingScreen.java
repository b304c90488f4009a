package tracking;

import analytics.AnalyticsEvent;

/**
 * The events of a popup, named after its popup name: shown (_LAUNCH), cancelled (_CLICK_CANCEL)
 * and applied (_CLICK_APPLY). Java, so that Java implementers get the event methods as defaults.
 */
public interface TrackingScreen {
    String getPopupName();

    default AnalyticsEvent trackShow() {
        return new AnalyticsEvent(getPopupName() + "_LAUNCH", new android.os.Bundle());
    }

    default AnalyticsEvent trackCancel() {
        return new AnalyticsEvent(getPopupName() + "_CLICK_CANCEL", new android.os.Bundle());
    }

    default AnalyticsEvent trackApply() {
        return new AnalyticsEvent(getPopupName() + "_CLICK_APPLY", new android.os.Bundle());
    }
}
