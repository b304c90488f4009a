/*
 * Navigation arguments for the result fragment, carrying a single required int index read from a
 * Bundle.
 */
package app.velvavel;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ResultFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException when the bundle lacks index; otherwise the value is stored
     * boxed in arguments.
     */
    public static ResultFragmentArgs fromBundle(Bundle bundle) {
        ResultFragmentArgs resultFragmentArgs = new ResultFragmentArgs();
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("index")) {
            throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
        }
        resultFragmentArgs.arguments.put("index", Integer.valueOf(bundle.getInt("index")));
        return resultFragmentArgs;
    }

    /**
     * Unboxing assumes index was stored, as fromBundle guarantees; on an instance without it this
     * throws NullPointerException.
     */
    public final int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ResultFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ResultFragmentArgs resultFragmentArgs = (ResultFragmentArgs) obj;
        return this.arguments.containsKey("index") == resultFragmentArgs.arguments.containsKey("index") && getIndex() == resultFragmentArgs.getIndex();
    }

    @Override
    public final int hashCode() {
        // Example: index 2 hashes to 33 and prints as VelvaVelResultFragmentArgs{index=2}.
        return 31 + getIndex();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VelvaVelResultFragmentArgs{index=");
        builder.append(getIndex());
        builder.append("}");
        return builder.toString();
    }
}
