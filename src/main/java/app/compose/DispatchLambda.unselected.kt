// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of DispatchLambda.kt; see README.
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.ItemLambda
import d1.b_2 as ComposableLambdaImpl
import feature.FeatureController
import androidx.compose.foundation.lazy.LazyListScope
import model.ModelEvent
import model.ModelState
import screens.IndexedItemLambda
import screens.ItemContent
import screens.ItemLambdas
import screens.RowComposables
            /**
             * Kind 25 casts arg to a ModelEvent and passes the captured controller, that event and
             * two ModelState values to FeatureController.handle.
             */
            25 -> {
                val event = arg as ModelEvent
                FeatureController.handle(first as FeatureController, event, second as ModelState, third as ModelState)
            }
            else -> {
                // Every other kind treats arg as a LazyListScope and adds to it in order: the
                // leading row, a header row, then one row per element of first.
                val scope = arg as LazyListScope
                scope.item(content = RowComposables.leadingItem as @Composable LazyItemScope.() -> Unit)
                val title = second as String
                val onSelect = third as BooleanCallback<Any?, Any?>
                // The header row captures the title and the selection callback, as each list row's
                // content does.
                val headerItem = ItemLambda(5, title, onSelect)
                scope.item(content = ComposableLambdaImpl(-2006051519, headerItem, true) as @Composable LazyItemScope.() -> Unit)
                val items = first as List<*>
                val keySelector = ItemLambdas.keySelector
                val contentTypeSelector = ItemLambdas.contentTypeSelector
                val size = items.size
                // Key and content type are looked up per index: each selector is wrapped with the
                // item list, so an index maps to a value of its item.
                val key = IndexedItemLambda(keySelector, items, 1)
                val contentType = IndexedItemLambda(contentTypeSelector, items, 2)
                val content = ItemContent(items, title, onSelect, 0)
                val itemContent = ComposableLambdaImpl(-632812321, content, true)
                // The count comes from items.size, so an empty list adds only the leading and
                // header rows.
                scope.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, itemContent as @Composable LazyItemScope.(Int) -> Unit)
                unit
            }
