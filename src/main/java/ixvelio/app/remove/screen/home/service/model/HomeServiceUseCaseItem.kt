/*
 * Describes one home use-case tile: its media URLs, grid column, optional ratio, pro marker and
 * deep link. As a Parcelable, it can be passed in a Bundle.
 */
package ixvelio.app.remove.screen.home.service.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class HomeServiceUseCaseItem(
    val id: String,
    val title: String,
    val showTitle: Boolean,
    val imageUrl: String,
    val gifUrl: String,
    val showProIcon: Boolean = false,
    val deepLink: String = "",
    val gridCol: String,
    val ratio: String? = null
) : Parcelable
