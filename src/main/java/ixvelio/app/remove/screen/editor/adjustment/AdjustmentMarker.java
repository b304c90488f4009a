package ixvelio.app.remove.screen.editor.adjustment;

import java.util.List;

import app.widget.RangedValue;

/**
 * Listener of the adjust menu: it receives every item with its current value after a change.
 */
public interface AdjustmentMarker {
    void onApply(List<RangedValue> items);
}
