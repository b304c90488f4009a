/*
 * Navigation arguments for the edit-background screen, read from a Bundle into a name-keyed map.
 * There is one required argument, editFilePath. fromBundle rejects a bundle where that argument is
 * missing or null, so an instance it returns always holds a non-null path. equals, hashCode and
 * toString are built on that single value.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class EditBackgroundFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. An instance built with the no-argument constructor is empty, and
     * getEditFilePath then returns null.
     */
    public final HashMap values = new HashMap();

    public static EditBackgroundFragmentArgs fromBundle(Bundle bundle) {
        EditBackgroundFragmentArgs __result = new EditBackgroundFragmentArgs();
        // The bundle uses this class's loader when it unparcels values for the reads below.
        bundle.setClassLoader(EditBackgroundFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("editFilePath")) {
            String editFilePath;
            editFilePath = bundle.getString("editFilePath");
            if (editFilePath == null) {
                // A key that is present but maps to null is rejected just like a missing key,
                // though with its own message.
                throw new IllegalArgumentException("Argument \"editFilePath\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("editFilePath", editFilePath);
        } else {
            // The argument has no default, so a bundle without the key cannot produce args.
            throw new IllegalArgumentException("Required argument \"editFilePath\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getEditFilePath() {
        return (String) values.get("editFilePath");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            EditBackgroundFragmentArgs that = (EditBackgroundFragmentArgs) object;
            // An empty instance and one that holds the key are unequal even before the values are
            // compared.
            if (values.containsKey("editFilePath") != that.values.containsKey("editFilePath")) {
                return false;
            }
            // Two null paths count as equal. Otherwise the strings are compared with
            // String.equals.
            if (getEditFilePath() != null ? !getEditFilePath().equals(that.getEditFilePath()) : that.getEditFilePath() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null path gives 31 * 1 + 0 = 31. A path p gives 31 + p.hashCode(), which can
        // wrap on overflow.
        result = 31 * result + (getEditFilePath() != null ? getEditFilePath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditBackgroundFragmentArgs{"
                + "editFilePath=" + getEditFilePath()
                + "}";
    }
}
