// Made-up name: app.editor.PanelState stands for androidx.compose.material3.SheetState (the state of the bottom sheet a search field sits in).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.editor

typealias PanelState = androidx.compose.material3.SheetState
