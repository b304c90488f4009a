package ixvelio.app.remove.screen.editor.adjustment

import app.widget.RangedValue

/** An item of the adjust menu: a slider value in its range with its filter, title and icon. */
typealias AdjustItem = RangedValue

/** String resource of the item's title. */
val AdjustItem.title: Int get() = groupId

/** Drawable resource of the item's icon. */
val AdjustItem.icon: Int get() = objId

val AdjustItem.minValue: Float get() = rangeMin

val AdjustItem.maxValue: Float get() = rangeMax

val AdjustItem.defaultValue: Float get() = initialValue
