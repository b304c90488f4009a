// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposeLambda.kt; see README.
import app.ui.BitmapLoader
            /**
             * Here owner is cast to q_2 and content to LimitedDealViewModel, the reverse of
             * branches 4 to 6 and else, where owner carries the state and content is q_2.
             */
            3 -> ActionsHelper.LimitedDealContent(
                owner as q_2,
                content as LimitedDealViewModel,
                composer,
                u_2.q(key or 1),
                flags,
            )
            /**
             * If kind and owner do not match, the cast throws ClassCastException before the
             * content function runs.
             */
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
            /**
             * Any kind other than 0 to 6 falls to else, which expects a PremiumUiState owner.
             */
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
