/*
 * Two-value enum whose lowercase constant names, person and other, are used unchanged.
 */
package ixvelio.app.remove.network.model

enum class ObjectType {
    person,
    other
}
