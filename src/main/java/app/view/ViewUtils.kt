/*
 * Declares a class whose private constructor and empty body allow no instances.
 */
package app.view

class ViewUtils private constructor()
