// Bridge: b7.c_2 stands for androidx.paging.compose.LazyPagingItems of the picker's assets (c = its item snapshot list state, d = its load state); Kotlin callers use the real members.
package b7

typealias c_2 = androidx.paging.compose.LazyPagingItems<app.gallery.Asset>
