/*
 * Immutable UI state for text and wire erasing: a chosen service, an erase session id, a
 * BundleBuilder state for each of the text and wire erasers, an optional loading message resource
 * and an error flag. New states come from copy$default, which keeps or replaces each field by a
 * bit mask, so a change touches only the fields it names. Equality and hashing cover all six
 * fields.
 */
package app.background;

import com.mbridge.msdk.foundation.controller.authoritycontroller.Ikx.QUAGnfVAIfqm;

import a2.EventNameBuilder;
import kotlin.jvm.internal.Intrinsics;
import core.BundleBuilder;

public final class RemoveTextWireUiState {
    public final String eraseSessionId;
    public final boolean hasError;
    public final Integer loadingMessageRes;
    public final String selectedService;
    public final BundleBuilder textEraseState;
    public final BundleBuilder wireEraseState;

    public RemoveTextWireUiState() {
        // Starting state: no service or session, both erase states UN_INITIALIZED, no loading
        // message and no error.
        this(null, null, UnInitializedState.UN_INITIALIZED, UnInitializedState.UN_INITIALIZED, null, false);
    }

    public RemoveTextWireUiState(String selectedService, String eraseSessionId, BundleBuilder textEraseState, BundleBuilder wireEraseState, Integer loadingMessageRes, boolean hasError) {
        // Both erase states are required and a null throws here; the other four fields may be null
        // or false.
        Intrinsics.checkNotNullParameter(textEraseState, QUAGnfVAIfqm.pkHuoQqmLUCOIv);
        Intrinsics.checkNotNullParameter(wireEraseState, "wireEraseState");
        this.selectedService = selectedService;
        this.eraseSessionId = eraseSessionId;
        this.textEraseState = textEraseState;
        this.wireEraseState = wireEraseState;
        this.loadingMessageRes = loadingMessageRes;
        this.hasError = hasError;
    }

    /**
     * A set mask bit keeps the field from state and a clear bit takes the argument: 0x1 service,
     * 0x2 session id, 0x4 text state, 0x8 wire state, 0x10 message, 0x20 error flag. For example,
     * mask 61 (0x3D) has every bit but 0x2, so only eraseSessionId changes.
     */
    public static RemoveTextWireUiState copy$default(RemoveTextWireUiState state, String selectedService, String eraseSessionId, BundleBuilder textEraseState, BundleBuilder wireEraseState, Integer loadingMessageRes, boolean hasError, int mask) {
        String newSelectedService = (mask & 1) != 0 ? state.selectedService : selectedService;
        String newEraseSessionId = (mask & 2) != 0 ? state.eraseSessionId : eraseSessionId;
        BundleBuilder newTextEraseState = (mask & 4) != 0 ? state.textEraseState : textEraseState;
        BundleBuilder newWireEraseState = (mask & 8) != 0 ? state.wireEraseState : wireEraseState;
        Integer newLoadingMessageRes = (mask & 0x10) != 0 ? state.loadingMessageRes : loadingMessageRes;
        boolean newHasError = (mask & 0x20) != 0 ? state.hasError : hasError;
        // Checked again after merging, because a clear bit with a null argument would otherwise
        // build a state with a null erase state.
        Intrinsics.checkNotNullParameter(newTextEraseState, "textEraseState");
        Intrinsics.checkNotNullParameter(newWireEraseState, "wireEraseState");
        return new RemoveTextWireUiState(newSelectedService, newEraseSessionId, newTextEraseState, newWireEraseState, newLoadingMessageRes, newHasError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveTextWireUiState)) {
            return false;
        }
        RemoveTextWireUiState removeTextWireUiState = (RemoveTextWireUiState) obj;
        return Intrinsics.areEqual(this.selectedService, removeTextWireUiState.selectedService) && Intrinsics.areEqual(this.eraseSessionId, removeTextWireUiState.eraseSessionId) && Intrinsics.areEqual(this.textEraseState, removeTextWireUiState.textEraseState) && Intrinsics.areEqual(this.wireEraseState, removeTextWireUiState.wireEraseState) && Intrinsics.areEqual(this.loadingMessageRes, removeTextWireUiState.loadingMessageRes) && this.hasError == removeTextWireUiState.hasError;
    }

    @Override
    public final int hashCode() {
        String service = this.selectedService;
        int sessionIdHash = 0;
        int hashCode = (service == null ? 0 : service.hashCode()) * 31;
        String sessionId = this.eraseSessionId;
        if (sessionId != null) {
            sessionIdHash = sessionId.hashCode();
        }
        Integer messageRes = this.loadingMessageRes;
        // Folds the fields in the order service, session id, text, wire, message, error with
        // multiplier 31. A null service, session id or message counts as 0, while both erase
        // states must be non-null.
        return Boolean.hashCode(this.hasError) + ((((this.wireEraseState.hashCode() + ((this.textEraseState.hashCode() + ((hashCode + sessionIdHash) * 31)) * 31)) * 31) + (messageRes != null ? messageRes.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoveTextWireUiState(selectedService=");
        sb.append(this.selectedService);
        sb.append(", eraseSessionId=");
        sb.append(this.eraseSessionId);
        sb.append(", textEraseState=");
        sb.append(this.textEraseState);
        sb.append(", wireEraseState=");
        sb.append(this.wireEraseState);
        sb.append(", loadingMessageRes=");
        sb.append(this.loadingMessageRes);
        sb.append(", hasError=");
        return EventNameBuilder.appendAndBuild(sb, this.hasError, ")");
    }
}
