/*
 * Immutable settings value that Gson maps from the JSON keys "enable_video" and "max_dimension",
 * with value equality, hashing and text output over both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnimeConfig {

    @com.google.gson.annotations.SerializedName("enable_video")
    private final Boolean isVideoEnabled;

    @com.google.gson.annotations.SerializedName("max_dimension")
    private final long maxDimension;

    public AnimeConfig(Boolean bool) {
        // The constructor takes no dimension argument, so every instance built through it starts
        // at 1280 and only the video flag comes from the caller.
        this.maxDimension = 1280L;
        this.isVideoEnabled = bool;
    }

    public final long getMaxDimension() {
        return this.maxDimension;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimeConfig)) {
            return false;
        }
        AnimeConfig animeConfig = (AnimeConfig) obj;
        return this.maxDimension == animeConfig.maxDimension && Intrinsics.areEqual(this.isVideoEnabled, animeConfig.isVideoEnabled);
    }

    @Override
    public final int hashCode() {
        // Computed as Long.hashCode(maxDimension) * 31 + hash(flag), with a null flag counting as
        // 0, over the same two fields that equals compares.
        int result = Long.hashCode(this.maxDimension) * 31;
        Boolean bool = this.isVideoEnabled;
        return result + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "AnimeConfig(maxDimension=" + this.maxDimension + ", isVideoEnabled=" + this.isVideoEnabled + ')';
    }
}
