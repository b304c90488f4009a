// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of BottomBarLambda.kt; see README.
import mb.BitmapLoader
            0 -> BitmapLoader.PrimaryBottomBar(
                onPrimary = onPrimary,
                onSecondary = onSecondary
            )
            else -> BitmapLoader.SecondaryBottomBar(
                onPrimary = onPrimary,
                onSecondary = onSecondary
            )
