package compose.lazy.lambdas

import androidx.compose.foundation.lazy.layout.c0_2
import app.home.LimitedDealViewModel
import app.lazylist.b0_2
import app.model.SnapService
import app.gallery.Asset
import app.home.HomeUiState
import app.serialization.ActionsHelper
import app.ui.BitmapLoader
import premium.PremiumUiState
import h1.q_2
import d0.m_2
import kotlin.jvm.internal.Lambda
import v0.o_2
import v0.u_2

/** Shared lambda wrapper for repeated compose callbacks. */
class ComposeLambda(
    val key: Int,
    val flags: Int,
    /** Selects which callback body runs. */
    val kind: Int,
    val owner: Any?,
    val content: Any?,
) : Lambda<Unit>(2), (o_2, Int) -> Unit {
    /**
     * Secondary constructor that reorders its arguments into the primary order: key, flags, kind,
     * owner, content.
     */
    constructor(
        owner: c0_2?,
        key: Int,
        content: Any?,
        flags: Int,
        kind: Int,
    ) : this(key, flags, kind, owner, content)

    fun renderContent(composer: o_2, changed: Int) {
        // Any kind outside 0 to 6 falls through to the premium branch, so a wrong kind surfaces as
        // a cast failure rather than being ignored.
        when (kind) {
            // Kinds 0 to 2 pass key through unchanged and set bit 0 on flags; kinds 3 and up set
            // bit 0 on key instead and pass flags as it stands.
            0 -> (owner as ErrorAction).e(key, content, composer, u_2.q(flags or 1))
            1 -> (owner as m_2).e(key, content, composer, u_2.q(flags or 1))
            2 -> (owner as b0_2).e(key, content, composer, u_2.q(flags or 1))
            // From kind 3 on, owner and content swap roles: owner is the model or modifier and
            // content the other argument, so the casts must match the kind exactly.
            3 -> ActionsHelper.LimitedDealContent(
                owner as q_2,
                content as LimitedDealViewModel,
                composer,
                u_2.q(key or 1),
                flags,
            )
            4 -> BitmapLoader.HomeContent(
                owner as HomeUiState,
                content as q_2,
                composer,
                u_2.q(key or 1),
                flags,
            )
            5 -> BitmapLoader.SnapServiceContent(
                owner as SnapService,
                content as q_2,
                composer,
                u_2.q(key or 1),
                flags,
            )
            6 -> BitmapLoader.AssetContent(
                owner as Asset,
                content as q_2,
                composer,
                u_2.q(key or 1),
                flags,
            )
            else -> ActionsHelper.PremiumContent(
                owner as PremiumUiState,
                content as q_2,
                composer,
                u_2.q(key or 1),
                flags,
            )
        }
    }

    /**
     * The changed argument is ignored; only the captured key and flags reach the wrapped call.
     */
    override fun invoke(composer: o_2, changed: Int) {
        renderContent(composer, changed)
    }
}
