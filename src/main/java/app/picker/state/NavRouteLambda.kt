/*
 * Packs many small one-argument callbacks for the picker's grid and navigation setup into one
 * class, and arity picks which callback an instance acts as. invoke casts its argument to the type
 * that case needs and returns the result untyped: a grid span, an item id, an int, an enter or
 * exit transition, null, or Unit after it sets an argument type.
 */
package app.picker.state

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.picker.model.MediaItem

class NavRouteLambda(private val arity: Int) : (Any?) -> Any? {

    fun createEnterTransition(route: AnimatedContentTransitionScope<*>): EnterTransition {
        // Only arity 8 slides in toward the start. Arity 10, the other case routed here, slides in
        // toward the end.
        return when (arity) {
            8 -> route.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            else -> route.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
        }
    }

    fun createExitTransition(route: AnimatedContentTransitionScope<*>): ExitTransition {
        // Only arity 9 slides out toward the start. Arity 11 slides out toward the end.
        return when (arity) {
            9 -> route.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            else -> route.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
        }
    }

    fun itemSpan(scope: LazyGridItemSpanScope): GridItemSpan {
        // Arities 0, 1, 3 and 4 all get a span of 3 cells, whatever the scope holds.
        return GridItemSpan(3)
    }

    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0, 1, 3, 4 -> itemSpan(p1 as LazyGridItemSpanScope)

            2 -> (p1 as MediaItem).id

            5 -> null

            // Unboxes the incoming number: a Long 7L becomes 7, and values beyond the Int range
            // wrap.
            6, 7 -> (p1 as Number).toInt()

            8, 10 -> createEnterTransition(p1 as AnimatedContentTransitionScope<*>)

            9, 11 -> createExitTransition(p1 as AnimatedContentTransitionScope<*>)

            else -> {
                // Any arity not listed above, such as 12, ends here. It declares the argument a
                // Long and returns Unit.
                val argumentBuilder = p1 as NavArgumentBuilder
                argumentBuilder.type = NavType.LongType
                Unit
            }
        }
    }
}
