// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ViewIdProperty.kt; see README.
import content.ContentScreen
            0 -> {
                // The low bit is forced on, so the changed flags always report forced
                // recomposition.
                ContentScreen.Screen(p1 as androidx.compose.runtime.Composer, v0.u_2.q(viewId or 1))
                Unit
            }
