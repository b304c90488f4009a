/*
 * Stateless singleton TemplateLoadState printed as "Error". Any two ErrorState objects are equal
 * and hashCode returns one fixed constant, so hash-based collections treat them alike.
 */
package app.background;

public final class ErrorState extends TemplateLoadState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 695159181;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
