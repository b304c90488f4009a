/*
 * Groups a titled home service section with its use-case items and an optional badge.
 */
package ixvelio.app.remove.screen.home.service.model

import androidx.compose.runtime.Stable

@Stable
data class HomeServiceItem(
    val id: String,
    val title: String,
    val items: List<HomeServiceUseCaseItem>,
    val badge: String = ""
)
