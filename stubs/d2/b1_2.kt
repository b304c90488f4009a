// Bridge: d2.b1_2 stands for androidx.compose.ui.layout.Placeable.PlacementScope, which compose hands in at run time (calls use its real members).
package d2

typealias b1_2 = androidx.compose.ui.layout.Placeable.PlacementScope
