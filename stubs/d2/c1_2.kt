// Bridge: d2.c1_2 stands for androidx.compose.ui.layout.Placeable, which compose hands in at run time (calls use its real members).
package d2

typealias c1_2 = androidx.compose.ui.layout.Placeable
