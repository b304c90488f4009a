/*
 * Builds Epoxy controllers on demand for the collection picker. Kind 0 yields a category
 * controller whose list is parsed from a remote-config JSON string, and any other kind yields a
 * bare CollectionEpoxyController. Since the class is a () -> Any, the CATEGORIES and COLLECTIONS
 * instances serve directly as lazy initializers. Callers must cast the result. Each invoke creates
 * a fresh controller and, for kind 0, reads and parses the config again.
 */
package app.insertlayer

import app.remove.tasks.RemoteConfig

import com.google.android.gms.ads.internal.strings.rsEmOIldFJQTo
import com.google.gson.reflect.TypeToken

import ixvelio.app.remove.melvovan.data.editor.ImageGraphicCategory
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.collection.CollectionCategoryEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.collection.CollectionEpoxyController

class ControllerProvider(private val kind: Int) : () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> CollectionCategoryEpoxyController().apply {
			// The anonymous TypeToken subclass keeps the full List<ImageGraphicCategory> type, so
			// Gson builds elements of that class rather than generic maps.
			val type = object : TypeToken<List<ImageGraphicCategory>>() {}.type
			// Categories come from remote config; the bundled list is used when that fails or is empty
			val items: List<ImageGraphicCategory> = try {
				// The !! and error() both throw, so a null parse, malformed JSON, an empty list or
				// a failed key lookup all land in the catch.
				RemoteConfig.gson.fromJson<List<ImageGraphicCategory>>(
					com.android.billingclient.api.b_2.o().e("KEY_SNAP_BG_EDITOR_COLLECTION_CATEGORY"),
					type
				)!!.takeIf { it.isNotEmpty() } ?: error("Empty Template")
			} catch (e: Exception) {
				// Sixteen fixed categories, passed to setItems in this order.
				listOf(
					ImageGraphicCategory("black-white",
						"backgrounds/black-white/nordwood-themes-nDd3dIkkOLo-unsplash.jpg", "Black & white",
						5023, 3349),
					ImageGraphicCategory("colorful",
						"backgrounds/colorful/pexels-author-a-1704120.jpg", "Colorful", 1724, 1417),
					ImageGraphicCategory("gradient",
						"backgrounds/gradient/RB%20Gradient%20Background%20004.jpg", "Gradient", 3840, 2160),
					ImageGraphicCategory("landscape", rsEmOIldFJQTo.jVaKPQlVuxnT, "Landscape", 5669,
						3189),
					ImageGraphicCategory("light", "backgrounds/light/pexels-author-b-251603.jpg",
						"Light", 5184, 3456),
					ImageGraphicCategory("nature",
						"backgrounds/nature/author-c-7d7OR-RvufU-unsplash-min.jpg", "Nature", 3200, 4000),
					ImageGraphicCategory("pastel", "backgrounds/pastel/author-d-_C5zsV_p-YI-unsplash.jpg",
						"Pastel", 3648, 4560),
					ImageGraphicCategory("podium-3d",
						"backgrounds/podium-3d/author-e--G0xN0EOCHA-unsplash.jpg", "Podium 3D", 3000, 2250),
					ImageGraphicCategory("seasons",
						"backgrounds/seasons/author-f-gKkiUhz8UvY-unsplash.jpg", "Seasons", 2126, 1417),
					ImageGraphicCategory("shadow",
						"backgrounds/shadow/author-g-zB1JO_sWlOE-unsplash.jpg", "Shadow", 2126, 1417),
					ImageGraphicCategory("sky", "backgrounds/sky/author-h-zndRuT8ztME-unsplash.jpg", "Sky",
						2126, 1417),
					ImageGraphicCategory("street-wall",
						"backgrounds/street-wall/author-i-4e3MNCrkxxg-unsplash.jpg", "Street & Wall", 2268,
						1512),
					ImageGraphicCategory("studio",
						"backgrounds/studio/author-j-BlIhVfXbi9s-unsplash.jpg", "Studio", 6016, 4016),
					ImageGraphicCategory("texture-pattern",
						"backgrounds/texture-pattern/author-k-8uZPynIu-rQ-unsplash.jpg",
						"Texture & pattern", 4000, 6000),
					ImageGraphicCategory("wood",
						"backgrounds/wood/author-l-q2Fyzn-KJOQ-unsplash.jpg", "Wood", 2126, 1417),
					ImageGraphicCategory("workspace",
						"backgrounds/workspace/pexels-author-m-317377-min.jpg", "Workspace", 2268, 1501)
				)
			}
			// Runs inside apply, so the controller already holds its list when invoke returns it.
			setItems(items)
		}
		else -> CollectionEpoxyController()
	}
	
	/**
	 * Each instance holds only kind, so one instance can serve as the initializer for every lazy
	 * that uses it.
	 */
	companion object {
		val CATEGORIES = ControllerProvider(0)
		val COLLECTIONS = ControllerProvider(1)
	}
}
