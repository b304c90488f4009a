package app.gallery

/** Which media the asset picker lists. */
enum class AssetPickerMode {
    PHOTO,
    VIDEO,
    PHOTO_AND_VIDEO
}
