/*
 * Describes the navigation action to the result screen with a single int argument, index, which
 * the constructor always puts in its map. getArguments turns that into a Bundle entry, and equals,
 * hashCode and toString depend only on the index.
 */
package app.velvavel;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ixvelio.app.remove.R;

public final class ToResultDirections implements NavDirections {
    public final HashMap arguments;

    public ToResultDirections(int index) {
        this.arguments = new HashMap();
        this.arguments.put("index", Integer.valueOf(index));
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Holds for every constructed instance, so the index is always copied.
        if (this.arguments.containsKey("index")) {
            result.putInt("index", ((Integer) this.arguments.get("index")).intValue());
        }
        return result;
    }

    @Override
    public final int getActionId() {
        // hashCode and toString embed the literal 2131363174 instead of this field.
        return R.id.to_result;
    }

    public final int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToResultDirections.class != object.getClass()) {
            return false;
        }
        ToResultDirections that = (ToResultDirections) object;
        if (this.arguments.containsKey("index") != that.arguments.containsKey("index")) {
            return false;
        }
        if (getIndex() != that.getIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For index 2: (2 + 31) * 31 + 2131363174 = 2131364197.
        return ((getIndex() + 31) * 31) + 2131363174;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ToResult(actionId=2131363174){index=").append(getIndex()).append("}").toString();
    }
}
