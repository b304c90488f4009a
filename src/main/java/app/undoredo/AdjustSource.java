package app.undoredo;

/**
 * What kind of layer edit an undo/redo step records.
 */
public enum AdjustSource {
    ADD,
    REMOVE,
    UPDATE,
    VISIBILITY,
    LOCK_UNLOCK,
    TRANSFORM,
    ADJUST,
    AUTO_LIGHT,
    SHADOW,
    STROKE
}
