package app.components

import org.koin.core.component.KoinComponent

/** A plain Koin component: gives access to the app's Koin container (getKoin()). */
class DefaultComponent : KoinComponent
