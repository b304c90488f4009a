/*
 * Builds one grid item per font, marks the item whose font value equals selectedFont, and reports
 * clicks to callbacks; all three properties are delegated to FontRebuildProperty.
 */
package ixvelio.app.remove.screen.editor.addtext

import com.airbnb.epoxy.EpoxyController

class FontEpoxyController : EpoxyController() {
  var fonts: List<FontItem> by FontRebuildProperty(emptyList(), this, 0)

  var selectedFont: Int? by FontRebuildProperty(null, this, 1)

  var callbacks: Callbacks? by FontRebuildProperty(null, this, 2)

  override fun buildModels() {
    fonts.forEach { font ->
      add(FontItemViewModel().apply {
        // The font value doubles as the model id, so two list entries with the same font would get
        // the same id.
        id(font.font.toLong())
        item(font)
        // While selectedFont is null, no item is marked.
        itemSelected(selectedFont == font.font)
        clickListener { _ ->
          callbacks?.onFontSelected(font)
        }
        // Each font item takes a single span
        spanSizeOverride { _, _, _ -> 1 }
      })
    }
  }

  interface Callbacks {
    fun onFontSelected(font: FontItem)
  }
}
