package graphic

/** An insertable graphic that belongs to the category named by category. */
interface GraphicShape {
    val category: String?
}
