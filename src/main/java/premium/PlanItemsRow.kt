package premium

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Relies on ProFeatureItems taking the index modulo 5, so each index maps to one of five features.
 */
fun LazyListScope.PlanItemsRow() {
    // A long run of items so the feature carousel appears endless
    items(500) { index ->
        ProFeatureItems(index)
    }
}
