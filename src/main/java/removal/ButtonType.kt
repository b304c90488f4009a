package removal

/**
 * Look of the remove button: FREE is the plain blue button, PRO the black one with the spinning
 * gradient border shown while Super Erase is on.
 */
enum class ButtonType {
    FREE,
    PRO
}
