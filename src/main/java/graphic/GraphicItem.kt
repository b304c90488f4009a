package graphic

/** A category of insertable graphics (shape or stock collection), told apart by id. */
interface GraphicItem {
    val id: String
}
