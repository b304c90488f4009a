package hu

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory

/** Maps the template categories the server sends to the ones the lists show. */
object MelvoVanTemplateMapper {
    /** Keeps the categories that hold at least one template, in the server's order. */
    fun mapCategories(categories: List<MelvoVanHomeTemplateCategory>): List<MelvoVanHomeTemplateCategory> =
        categories.filter { !it.items.isNullOrEmpty() }
}
