/*
 * Describes the navigation action to the editor carrying one int argument, index, which the
 * constructor always stores in a map. getArguments copies it into a Bundle under the same key, and
 * equals, hashCode and toString compare or print only that index.
 */
package app.velvavel;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ixvelio.app.remove.R;

public final class ToEditorDirections implements NavDirections {
    public final HashMap arguments;

    public ToEditorDirections(int index) {
        this.arguments = new HashMap();
        this.arguments.put("index", Integer.valueOf(index));
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Always true for instances made by the constructor, so the Bundle always has index.
        if (this.arguments.containsKey("index")) {
            result.putInt("index", ((Integer) this.arguments.get("index")).intValue());
        }
        return result;
    }

    @Override
    public final int getActionId() {
        // hashCode and toString use the literal 2131363173 rather than reading this field.
        return R.id.to_editor;
    }

    public final int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToEditorDirections.class != object.getClass()) {
            return false;
        }
        ToEditorDirections that = (ToEditorDirections) object;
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
        // For index 2: (2 + 31) * 31 + 2131363173 = 2131364196.
        return ((getIndex() + 31) * 31) + 2131363173;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ToEditor(actionId=2131363173){index=").append(getIndex()).append("}").toString();
    }
}
