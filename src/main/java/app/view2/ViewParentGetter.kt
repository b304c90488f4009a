/*
 * A function reference that returns a parent's own parent, or null at the top of the view
 * hierarchy.
 */
package app.view2

import android.view.ViewParent

val ViewParentGetter: (ViewParent) -> ViewParent? = ViewParent::getParent
