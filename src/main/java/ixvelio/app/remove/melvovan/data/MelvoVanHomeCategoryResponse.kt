package ixvelio.app.remove.melvovan.data

import xh.b_2

/**
 * One page of categories; nextPage is null when no further page is given.
 */
class MelvoVanHomeCategoryResponse(
        @b_2("data")
        val data: List<MelvoVanHomeTemplateCategory>? = null,

        @b_2("next_page")
        val nextPage: String? = null
)
