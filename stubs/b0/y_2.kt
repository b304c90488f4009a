// Bridge: b0.y_2 stands for androidx.compose.foundation.layout.ColumnScope (the scope ColumnScopeInstance gives a Column's content).
package b0

typealias y_2 = androidx.compose.foundation.layout.ColumnScope
