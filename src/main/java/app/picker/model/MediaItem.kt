package app.picker.model

/** The picker's paged media item is the gallery asset. */
typealias MediaItem = app.gallery.Asset
