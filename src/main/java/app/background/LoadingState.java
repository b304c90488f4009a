/*
 * Stateless singleton TemplateLoadState printed as "Loading". Any two LoadingState objects are
 * equal and hashCode returns one fixed constant, so they hash alike.
 */
package app.background;

public final class LoadingState extends TemplateLoadState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -151286911;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
