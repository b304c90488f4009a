// Made-up name: androidx.fragment.app.UnmatchedBranchException stands for kotlin.NoWhenBranchMatchedException (R8 merged it with a kind index, which callers pass as 15).
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException(int kind) {
        super();
    }
}
