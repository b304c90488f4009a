package app.remove.state;

import app.ui.state.ErrorAction;

public final class RemoveOption implements ErrorAction {
    public static final RemoveOption INSTANCE = new RemoveOption();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveOption)) {
            return false;
        }
        ((RemoveOption) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 103212059;
    }

    @Override
    public final String toString() {
        return "Remove";
    }
}
