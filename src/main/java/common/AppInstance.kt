package common

/** The running app, as ActionsHelper holds it once something assigns it. */
class AppInstance
