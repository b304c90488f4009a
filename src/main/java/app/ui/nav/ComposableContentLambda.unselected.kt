// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposableContentLambda.kt; see README.
import androidx.compose.foundation.layout.d_2
import app.gallery.Asset
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import app.login.LoginViewModel
import app.passport.ui3.ScreenScope
import app.paging.internal.PagingItems
import app.ui.util.PassportRoute
import callbacks.BindingSupplier
import navigation.EnhanceVideoProcessor
import navigation.NavEntry
import paging.PagingContext
import thumbnails.BitmapLoader
import viewmodel.LoginViewModelLoader
            /**
             * Kinds 0, 1 and 2 take the arguments as a screen scope and a nav entry. Any other
             * kind takes them as a pager scope and a page index.
             */
            0, 1, 2 -> renderContent(p1 as ScreenScope, p2 as NavEntry)
            else -> renderPage(p1 as PagerScope, p2 as Int)

    /**
     * Kind 1 shows the login screen, and kinds 0 and 2 fall to the PassportRoute branch. In both
     * cases payload is the navigator, whose navigateBack serves as onBack, and source supplies the
     * screen's model.
     */
    @Composable
    private fun renderContent(scope: ScreenScope, entry: NavEntry) {
        when (kind) {
            1 -> {
                val navigator = payload as EnhanceVideoProcessor
                LoginViewModel(
                    onBack = { navigator.navigateBack() },
                    viewModel = source as LoginViewModelLoader,
                )
            }

            else -> {
                val navigator = payload as EnhanceVideoProcessor
                PassportRoute(
                    onBack = { navigator.navigateBack() },
                    component = source as BindingSupplier,
                )
            }
        }
    }

    /**
     * The page request goes to the tracker before the item lookup, so it is reported even when the
     * item at that index is null and nothing is drawn.
     */
    @Composable
    private fun renderPage(scope: PagerScope, page: Int) {
        val state = source as PagerState
        val context = payload as PagingContext
        context.tracker.onPageRequested(page)
        val asset = (context.items.value as PagingItems<Asset>).get(page) ?: return
        // A thumbnail is selected only when its index equals the pager's current page, for example
        // page 3 while currentPage is 3.
        BitmapLoader.Thumbnail(
            asset = asset,
            selected = state.currentPage == page,
            modifier = d_2.c,
        )
    }
