// Bridge: n2.e_2 stands for androidx.compose.ui.text.AnnotatedString (values come straight from its Builder).
package n2

typealias e_2 = androidx.compose.ui.text.AnnotatedString
