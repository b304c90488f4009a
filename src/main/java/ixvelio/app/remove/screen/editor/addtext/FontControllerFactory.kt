/*
 * Supplies a new FontEpoxyController each time it is invoked; INSTANCE is the shared zero-argument
 * factory.
 */
package ixvelio.app.remove.screen.editor.addtext

import kotlin.jvm.internal.Lambda

class FontControllerFactory(arity: Int) : Lambda<FontEpoxyController>(arity), () -> FontEpoxyController {
  override fun invoke(): FontEpoxyController = FontEpoxyController()

  companion object {
    @JvmField
    val INSTANCE = FontControllerFactory(0)
  }
}
