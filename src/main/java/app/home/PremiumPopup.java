/*
 * Stateless popup entry with a shared INSTANCE. Any two PremiumPopup objects compare equal and
 * share the same fixed hash and text.
 */
package app.home;

public final class PremiumPopup extends PopupType {

    public static final PremiumPopup INSTANCE = new PremiumPopup();


    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PremiumPopup))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1911449302;
    }

    @Override
    public String toString() {
        return "PremiumPopup";
    }
}
