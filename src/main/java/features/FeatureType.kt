package features

/** The announced features, under the name the upgrade dialog uses. */
typealias FeatureType = velvavel.FeatureType
