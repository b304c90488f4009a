/*
 * Wraps the results array of a search response as a Parcelable list of photos.
 */
package ixvelio.app.remove.melvovan.data.editor.stock

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class SearchPhotoResult(
        @SerializedName("results") val photos: List<StockPhotoItem>
) : Parcelable
