/*
 * Stateless popup entry with a shared INSTANCE. Every VelvaVelOnboarding compares equal to every
 * other and has the same fixed hash and text.
 */
package app.home;

public final class VelvaVelOnboarding extends PopupType {

    public static final VelvaVelOnboarding INSTANCE = new VelvaVelOnboarding();


    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof VelvaVelOnboarding))
            return false;

        // Any other instance of this class is equal, not only INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return 906507259;
    }

    @Override
    public String toString() {
        return "VelvaVelOnboarding";
    }
}
