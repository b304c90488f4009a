package velvavel

import ixvelio.app.remove.R

/** A feature that the home screen announces once with a new-feature popup; videoRes is the clip that popup loops. */
enum class FeatureType(val videoRes: Int) {
    AI_SKIN(R.raw.new_feature_ai_skin),
    VIDEO_ENHANCER(R.raw.new_feature_video_enhancer),
}
