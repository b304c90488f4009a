package ixvelio.app.remove.screen.editor.adjustment

import app.widget.RangedValue

/**
 * An item of the adjust menu: a slider value in its range with its filter, title and icon
 * (RangedValue's title, icon, minValue, maxValue and defaultValue).
 */
typealias AdjustItem = RangedValue
