/*
 * Supplies a value on each call by delegating to ActionsHelper.createValue.
 */
package ixvelio.app.remove.screen.skywizard

import app.serialization.ActionsHelper

internal object ValueProvider : () -> Any? {
    override fun invoke(): Any? {
        return ActionsHelper.createValue()
    }
}
