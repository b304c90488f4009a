// Made-up name: app.ui.lambdas.Modifier3 stands for androidx.compose.ui.Modifier (type only).
package app.ui.lambdas

typealias Modifier3 = androidx.compose.ui.Modifier
