/*
 * Singleton MaskState printed as NoFace; equality is by type and the hash is one fixed constant,
 * so equal values hash alike.
 */
package galtavik;

public final class MaskNoFace extends MaskState {
    public static final MaskNoFace INSTANCE = new MaskNoFace();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MaskNoFace;
    }

    @Override
    public final int hashCode() {
        return 974472468;
    }

    @Override
    public final String toString() {
        return "NoFace";
    }
}
