package velvavel

/** A feature that the home screen announces once with a new-feature popup. */
enum class FeatureType {
    AI_SKIN,
    VIDEO_ENHANCER,
}
