/*
 * Navigation arguments for the crop screen: two required non-null strings, the bitmap path and the
 * mask path, read from a Bundle into a map. fromBundle fills the map, and the getters, equals,
 * hashCode and toString all read back through it.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CropImageFragmentArgs implements NavArgs {
    /**
     * Keys are "bitmapPath" and "maskPath" with String values, so the getters cast on read.
     */
    public final HashMap arguments = new HashMap();

    public static CropImageFragmentArgs fromBundle(Bundle bundle) {
        CropImageFragmentArgs args = new CropImageFragmentArgs();
        // Setting the class loader lets the bundle unparcel values with this app's classes.
        bundle.setClassLoader(CropImageFragmentArgs.class.getClassLoader());
        // bitmapPath is checked before maskPath, and the first failure stops parsing, so a bundle
        // missing both reports only bitmapPath. A key that is absent and a key that maps to null
        // fail with different messages.
        if (bundle.containsKey("bitmapPath")) {
            String string = bundle.getString("bitmapPath");
            if (string != null) {
                args.arguments.put("bitmapPath", string);
                if (bundle.containsKey("maskPath")) {
                    String string2 = bundle.getString("maskPath");
                    if (string2 != null) {
                        args.arguments.put("maskPath", string2);
                        return args;
                    }
                    throw new IllegalArgumentException("Argument \"maskPath\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"maskPath\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"bitmapPath\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"bitmapPath\" is missing and does not have an android:defaultValue");
    }

    public final String getBitmapPath() {
        return (String) this.arguments.get("bitmapPath");
    }

    public final String getMaskPath() {
        return (String) this.arguments.get("maskPath");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact same class can match. For each key, presence is compared first, then the
        // value with null-safe equality.
        if (obj != null && CropImageFragmentArgs.class == obj.getClass()) {
            CropImageFragmentArgs that = (CropImageFragmentArgs) obj;
            if (this.arguments.containsKey("bitmapPath") != that.arguments.containsKey("bitmapPath")) {
                return false;
            }
            if (getBitmapPath() != null ? !getBitmapPath().equals(that.getBitmapPath()) : that.getBitmapPath() != null) {
                return false;
            }
            if (this.arguments.containsKey("maskPath") != that.arguments.containsKey("maskPath")) {
                return false;
            }
            if (getMaskPath() != null ? !getMaskPath().equals(that.getMaskPath()) : that.getMaskPath() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with both paths null the hash is (0 + 31) * 31 + 0 = 961; larger values wrap as
        // int arithmetic does.
        return (((getBitmapPath() != null ? getBitmapPath().hashCode() : 0) + 31) * 31) + (getMaskPath() != null ? getMaskPath().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CropImageFragmentArgs{bitmapPath=" + getBitmapPath() + ", maskPath=" + getMaskPath() + "}";
    }
}
