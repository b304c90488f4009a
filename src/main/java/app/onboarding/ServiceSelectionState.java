/*
 * Immutable pair of the selected service, which may be null, and a goNext flag, held in
 * OnboardingViewModel's state flow; changes go through copy, and equals decides whether
 * MutableStateFlow treats a new value as a change.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceSelectionState {

    public final String selectedService;
    public final boolean goNext;

    public ServiceSelectionState(String selectedService, boolean goNext) {
        this.selectedService = selectedService;
        this.goNext = goNext;
    }

    /** Bit 1 of {@code mask} keeps the current service, bit 2 keeps the current goNext. */
    public static ServiceSelectionState copy(ServiceSelectionState serviceSelectionState,  String selectedService, boolean goNext, int mask) {
        // With mask 1 the service is kept and goNext comes from the argument: copy(("anime",
        // false), null, true, 1) gives ("anime", true); mask 0 takes both arguments and mask 3
        // keeps both.
        String newService = (mask & 1) != 0 ? serviceSelectionState.selectedService : selectedService;
        boolean newGoNext = (mask & 2) != 0 ? serviceSelectionState.goNext : goNext;
        serviceSelectionState.getClass();
        return new ServiceSelectionState(newService, newGoNext);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceSelectionState)) {
            return false;
        }
        ServiceSelectionState serviceSelectionState = (ServiceSelectionState) obj;
        if (Intrinsics.areEqual(this.selectedService, serviceSelectionState.selectedService) && this.goNext == serviceSelectionState.goNext) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.selectedService;
        // Example: a null service and goNext false give 0 * 31 + Boolean.hashCode(false) = 1237,
        // matching equals, which treats two null services as equal.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        return Boolean.hashCode(this.goNext) + hashCode;
    }

    @Override
    public final String toString() {
        return "UiState(selectedService=" + this.selectedService + ", goNext=" + this.goNext + ")";
    }
}
