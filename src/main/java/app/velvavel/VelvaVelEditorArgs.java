/*
 * Holds the editor screen's navigation arguments, rebuilt from a Bundle by fromBundle. The only
 * argument is the int index, and it is required: a bundle without it raises
 * IllegalArgumentException instead of falling back to a default. equals, hashCode and toString
 * look only at that index.
 */
package app.velvavel;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class VelvaVelEditorArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Leaves the map empty; getIndex, hashCode and toString need an index entry, which only
     * fromBundle adds.
     */
    public VelvaVelEditorArgs() {
        this.arguments = new HashMap();
    }

    public static VelvaVelEditorArgs fromBundle(Bundle bundle) {
        VelvaVelEditorArgs velvaVelEditorFragmentArgs = new VelvaVelEditorArgs();
        bundle.setClassLoader(VelvaVelEditorArgs.class.getClassLoader());
        // Presence is checked with containsKey because getInt would return 0 for a missing key,
        // hiding the absence.
        if (bundle.containsKey("index")) {
            velvaVelEditorFragmentArgs.arguments.put("index", Integer.valueOf(bundle.getInt("index")));
            return velvaVelEditorFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
    }

    public final int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || VelvaVelEditorArgs.class != object.getClass()) {
            return false;
        }
        VelvaVelEditorArgs that = (VelvaVelEditorArgs) object;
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
        // Index 3 gives 34.
        return getIndex() + 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("VelvaVelEditorFragmentArgs{index=").append(getIndex()).append("}").toString();
    }
}
