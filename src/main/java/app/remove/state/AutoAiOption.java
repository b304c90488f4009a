/*
 * Singleton ErrorAction value: all AutoAiOption objects are equal, share one fixed hash code and
 * print as AutoAI.
 */
package app.remove.state;

import app.ui.state.ErrorAction;

public final class AutoAiOption implements ErrorAction {
    public static final AutoAiOption INSTANCE = new AutoAiOption();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoAiOption)) {
            return false;
        }
        ((AutoAiOption) obj).getClass();
        return true;
    }

    /**
     * A constant, so the hash agrees with equals treating every instance alike.
     */
    @Override
    public final int hashCode() {
        return -368500306;
    }

    @Override
    public final String toString() {
        return "AutoAI";
    }
}
