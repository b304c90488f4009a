/*
 * Holds a lambda that builds a new DefaultComponent on each call.
 */
package app.removebg.editor

import app.components.DefaultComponent

val defaultFactory = { DefaultComponent() }
