/*
 * Stateless singleton TemplateLoadState printed as "Idle". Any two IdleState objects are equal and
 * hashCode returns one fixed constant, so they hash alike.
 */
package app.background;

public final class IdleState extends TemplateLoadState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1085848657;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
