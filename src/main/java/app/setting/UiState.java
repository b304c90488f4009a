/*
 * Immutable pair of a login flag and a user name with value equality. equals compares the flag,
 * then the name null-safely, and hashCode combines them as the Boolean hash times 31 plus the
 * name's hash, or 0 for a null name.
 */
package app.setting;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final boolean isLoggedIn;
    public final String userName;

    public UiState(boolean z, String str) {
        this.isLoggedIn = z;
        this.userName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean j;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (this.isLoggedIn != uiState.isLoggedIn) {
            return false;
        }
        j = Intrinsics.areEqual(this.userName, uiState.userName);
        return j;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isLoggedIn) * 31;
        String str = this.userName;
        // For example, (true, null) gives 1231 * 31 = 38161, and (false, null) gives 1237 * 31 =
        // 38347.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "UiState(isLoggedIn=" + this.isLoggedIn + ", userName=" + this.userName + ")";
    }
}
