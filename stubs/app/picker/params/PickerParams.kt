// Made-up name: app.picker.params.PickerParams stands for androidx.paging.compose.LazyPagingItems (the picker's paged assets), type only.
package app.picker.params

typealias PickerParams = androidx.paging.compose.LazyPagingItems<*>
