package app.editor.models;

import companions.TypeChecker;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kind of a home banner, matched case-insensitively on the "type" key of its remote config entry.
 * HomeBannerCache builds a banner per ordinal: 0 static image, 1 Lottie, 2 animated image.
 */
public enum BannerType {
    IMAGE("image"),
    LOTTIE("lottie"),
    ANIMATED_IMAGE("animated_image");

    /** The companion of the enum (its type lookup). */
    public static final TypeChecker checker = new TypeChecker();

    public static final List<BannerType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    BannerType(String key) {
        this.key = key;
    }
}
