// Made-up name: material.AppTypography stands for androidx.compose.material3.Typography.
package material

typealias AppTypography = androidx.compose.material3.Typography
