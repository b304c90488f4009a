package app.service.ui

/** Size of a service card in a service list. */
enum class ServiceStyle {
    SMALL,
    MEDIUM
}
