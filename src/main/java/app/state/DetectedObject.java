/*
 * Marker Event with no fields, used through its shared instance. equals accepts every
 * DetectedObject, and hashCode is a single constant to match.
 */
package app.state;

public final class DetectedObject extends Event {
    public static final DetectedObject instance = new DetectedObject();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectedObject)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1388760742;
    }

    public final String toString() {
        return "DetectedObject";
    }
}
