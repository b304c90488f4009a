/*
 * Holds one parsed page of home template categories and the next-page value; either may be null.
 */
package ixvelio.app.remove.melvovan.data

import com.google.gson.annotations.SerializedName

class MelvoVanHomeCategoryResponse(
        @SerializedName("data")
        val data: List<MelvoVanHomeTemplateCategory>? = null,

        @SerializedName("next_page")
        val nextPage: String? = null
)
