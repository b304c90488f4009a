// Made-up name: app.editor.TypographyStyles stands for androidx.compose.material3.Typography.
package app.editor

typealias TypographyStyles = androidx.compose.material3.Typography
