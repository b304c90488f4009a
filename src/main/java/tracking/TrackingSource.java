package tracking;

/** Names the popup whose events are tracked; the event names start with it. */
public interface TrackingSource {
    String getPopupName();
}
