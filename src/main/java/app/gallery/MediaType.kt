package app.gallery

/** Kind of a media item read from the MediaStore. */
enum class MediaType {
    PHOTO,
    VIDEO
}
