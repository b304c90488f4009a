// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ComposableContentLambda.kt; see README.
import androidx.compose.foundation.lazy.layout.z_2
import androidx.compose.runtime.State
import navhost.BundleBuilder
import state.NavigationState
            0 -> {
                // Reading the state here makes this content recompose whenever the back stack
                // changes.
                val entries = (source as State<List<NavEntry>>).value
                // Last back-stack entry equal to the shown one, if any.
                val match = entries.lastOrNull { entry == it } ?: return
                BundleBuilder.Show(match, payload as NavigationState, z_2(13, match, scope))
            }

