/*
 * Popup entry for the onboarding of one FeatureType, equal to another entry only when both hold
 * the same type.
 */
package app.home;

import velvavel.FeatureType;

public final class NewFeatureOnboarding extends PopupType {

    public final FeatureType type;


    public NewFeatureOnboarding(FeatureType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof NewFeatureOnboarding))
            return false;

        NewFeatureOnboarding popupType = (NewFeatureOnboarding) obj;
        if (this.type != popupType.type)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when type is null, because the constructor does not check
        // it.
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NewFeatureOnboarding(type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
