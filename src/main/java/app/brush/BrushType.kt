package app.brush

/**
 * What a manual stroke does: brush or lasso, adding to (plus) or taking from (minus) the mask,
 * or restoring the original pixels.
 */
enum class BrushType {
    BRUSH_PLUS,
    BRUSH_MINUS,
    LASSO_PLUS,
    LASSO_MINUS,
    RESTORE
}
