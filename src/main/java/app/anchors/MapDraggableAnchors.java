/*
 * Wraps a map from anchor keys to float positions and answers lookups over it. Each query is a
 * linear scan of the entry set. closestAnchor picks the key nearest in absolute distance,
 * closestAnchorInDirection picks the nearest key on one side of a position, and positionOf reads
 * one key's position. Equality and the hash code depend only on the map.
 */
package app.anchors;

import intrinsics.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map anchors;

    /**
     * A later entry replaces the current best only when it is strictly closer, so on a tie the
     * entry that comes first in iteration order wins, and an empty map gives null. Example:
     * anchors A=0 and B=100 with position 40 give distances 40 and 60, so A is returned.
     */
    public final Object closestAnchor(float position) {
        Object obj;
        Iterator it = this.anchors.entrySet().iterator();
        if (!it.hasNext()) {
            obj = null;
        } else {
            obj = it.next();
            if (it.hasNext()) {
                float distance = Math.abs(position - ((Number) ((Map.Entry) obj).getValue()).floatValue());
                do {
                    Object next = it.next();
                    float candidateDistance = Math.abs(position - ((Number) ((Map.Entry) next).getValue()).floatValue());
                    if (Float.compare(distance, candidateDistance) > 0) {
                        obj = next;
                        distance = candidateDistance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * When searchUpwards is true, the distance is value minus position, so only anchors at or
     * above the position can win; when it is false, only anchors at or below can win. Anchors on
     * the other side count as infinitely far. Example: anchors A=0 and B=100, position 40,
     * searching upwards gives A infinity and B 60, so B is returned. If every anchor lies on the
     * wrong side, all distances are infinite, nothing replaces the first entry, and that first key
     * is returned.
     */
    public final Object closestAnchorInDirection(float position, boolean searchUpwards) {
        Object obj;
        Iterator it = this.anchors.entrySet().iterator();
        if (!it.hasNext()) {
            obj = null;
        } else {
            obj = it.next();
            // A map with exactly one entry returns that key straight away, even when it lies on
            // the wrong side.
            if (it.hasNext()) {
                float floatValue = ((Number) ((Map.Entry) obj).getValue()).floatValue();
                float distance = searchUpwards ? floatValue - position : position - floatValue;
                // Anchors on the wrong side of the position never win.
                if (distance < 0.0f) {
                    distance = Float.POSITIVE_INFINITY;
                }
                while (true) {
                    Object next = it.next();
                    float nextValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                    float candidateDistance = searchUpwards ? nextValue - position : position - nextValue;
                    if (candidateDistance < 0.0f) {
                        candidateDistance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(distance, candidateDistance) > 0) {
                        obj = next;
                        distance = candidateDistance;
                    }
                    if (!it.hasNext()) {
                        break;
                    }
                }
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * A key that is absent, or that maps to null, yields NaN rather than throwing.
     */
    public final float positionOf(Object obj) {
        Float f = (Float) this.anchors.get(obj);
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDraggableAnchors)) {
            return false;
        }
        return Intrinsics.areEqual(this.anchors, ((MapDraggableAnchors) obj).anchors);
    }

    @Override
    public final int hashCode() {
        // The hash is derived only from the map, which keeps it consistent with equals.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }
}
