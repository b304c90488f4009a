// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ComposeLambda.kt; see README.
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import app.lazylist.b0_2
import d0.m_2
    /**
     * Secondary constructor that reorders its arguments into the primary order: key, flags, kind,
     * owner, content.
     */
    constructor(
        owner: LazyLayoutItemProvider?,
        key: Int,
        content: Any?,
        flags: Int,
        kind: Int,
    ) : this(key, flags, kind, owner, content)

            // Kinds 0 to 2 pass key through unchanged and set bit 0 on flags; kinds 3 and up set
            // bit 0 on key instead and pass flags as it stands.
            0 -> (owner as ErrorAction).e(key, content, composer, u_2.q(flags or 1))
            1 -> (owner as m_2).e(key, content, composer, u_2.q(flags or 1))
            2 -> (owner as b0_2).e(key, content, composer, u_2.q(flags or 1))
