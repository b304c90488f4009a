/*
 * Immutable description of one tool entry: its id string, icon and label resource ids, display
 * flags, tier, optional SVG and Lottie icon strings, status tag, media type and AI flag. A shared
 * SEE_ALL entry is built in the static initializer through the masked constructor, which fills
 * defaults for tag, media type and AI flag and always leaves both icon strings null. Equality,
 * hashing and text output cover all thirteen fields.
 */
package app.model;

import builders.EventNameBuilder;

import kotlin.jvm.internal.Intrinsics;

import mixing.BooleanHashMixer;

import numeric.IntHashMixer;

import ixvelio.app.remove.R;

public final class SnapService {
    /**
     * Created once at class load with id "service_all" and the see-all icon and label, and every
     * reference to it shares this one instance.
     */
    public static final SnapService SEE_ALL;
    public final String serviceName;
    public final int iconRes;
    public final int shortLabelRes;
    public final int fullLabelRes;
    public final boolean showInSavedSuccessPopup;
    public final ToolTier section;
    public final boolean isPortrait;
    public final boolean isEditorTools;
    public final String svgIcon;
    public final String lottieIcon;
    public final ItemStatus tag;
    public final ToolMediaType mediaType;
    public final boolean isAiTool;

    static {
        ItemStatus itemStatus = ItemStatus.NONE;
        ToolTier toolTier = ToolTier.NONE;
        // Mask 6912 is 4096 + 2048 + 512 + 256: bit 1024 is clear, so the passed NONE tag is kept;
        // bit 2048 sets mediaType to PHOTO; bit 4096 forces isAiTool to false; the masked
        // constructor reads neither 256 nor 512.
        SEE_ALL = new SnapService("service_all", R.drawable.ic_see_all_blue_32, R.string.common_see_all, R.string.common_see_all, false, toolTier, false, false, itemStatus, false, 6912);
    }

    /**
     * tag and mediaType are checked for null and must be supplied; section, svgIcon and lottieIcon
     * may be null.
     */
    public SnapService(String service, int iconRes, int shortLabelRes, int fullLabelRes, boolean showInSavedSuccessPopup, ToolTier section, boolean isPortrait, boolean isEditorTools, String svgIcon, String lottieIcon, ItemStatus tag, ToolMediaType mediaType, boolean isAiTool) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.serviceName = service;
        this.iconRes = iconRes;
        this.shortLabelRes = shortLabelRes;
        this.fullLabelRes = fullLabelRes;
        this.showInSavedSuccessPopup = showInSavedSuccessPopup;
        this.section = section;
        this.isPortrait = isPortrait;
        this.isEditorTools = isEditorTools;
        this.svgIcon = svgIcon;
        this.lottieIcon = lottieIcon;
        this.tag = tag;
        this.mediaType = mediaType;
        this.isAiTool = isAiTool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SnapService) {
                SnapService other = (SnapService) obj;
                // Enums are compared by identity and the nullable strings with areEqual.
                if (Intrinsics.areEqual(this.serviceName, other.serviceName) && this.iconRes == other.iconRes && this.shortLabelRes == other.shortLabelRes && this.fullLabelRes == other.fullLabelRes && this.showInSavedSuccessPopup == other.showInSavedSuccessPopup && this.section == other.section && this.isPortrait == other.isPortrait && this.isEditorTools == other.isEditorTools && Intrinsics.areEqual(this.svgIcon, other.svgIcon) && Intrinsics.areEqual(this.lottieIcon, other.lottieIcon) && this.tag == other.tag && this.mediaType == other.mediaType && this.isAiTool == other.isAiTool) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.serviceName.hashCode() * 31;
        // The chain follows the equals field order, each step multiplying by 31; a null section
        // hashes to 0.
        int flagsHash = BooleanHashMixer.mix(this.isEditorTools, BooleanHashMixer.mix(this.isPortrait, ((this.section == null ? 0 : this.section.hashCode()) + BooleanHashMixer.mix(this.showInSavedSuccessPopup, IntHashMixer.mix(this.fullLabelRes, IntHashMixer.mix(this.shortLabelRes, IntHashMixer.mix(this.iconRes, nameHash, 31), 31), 31), 31)) * 31, 31), 31);
        String svg = this.svgIcon;
        int svgHash = (flagsHash + (svg == null ? 0 : svg.hashCode())) * 31;
        String lottie = this.lottieIcon;
        int lottieHash = (svgHash + (lottie != null ? lottie.hashCode() : 0)) * 31;
        // Final steps are ((lottieHash + tag) * 31 + mediaType) * 31 + Boolean.hashCode(isAiTool);
        // tag and mediaType need no null guard because the constructor rejects null for both.
        return Boolean.hashCode(this.isAiTool) + ((this.mediaType.hashCode() + ((this.tag.hashCode() + lottieHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SnapService(service=");
        sb.append(this.serviceName);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", shortLabelRes=");
        sb.append(this.shortLabelRes);
        sb.append(", fullLabelRes=");
        sb.append(this.fullLabelRes);
        sb.append(", showInSavedSuccessPopup=");
        sb.append(this.showInSavedSuccessPopup);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", isPortrait=");
        sb.append(this.isPortrait);
        sb.append(", isEditorTools=");
        sb.append(this.isEditorTools);
        sb.append(", svgIcon=");
        sb.append(this.svgIcon);
        sb.append(", lottieIcon=");
        sb.append(this.lottieIcon);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", isAiTool=");
        return EventNameBuilder.buildWithBoolean(sb, this.isAiTool, ")");
    }

    /**
     * Convenience constructor that always passes null for svgIcon and lottieIcon; bit 1024
     * replaces itemStatus with NONE, and bit 4096 replaces isAiTool with false.
     */
    public SnapService(String service, int iconRes, int shortLabelRes, int fullLabelRes, boolean showInSavedSuccessPopup, ToolTier section, boolean isPortrait, boolean isEditorTools, ItemStatus itemStatus, boolean isAiTool, int defaultsMask) {
        // Without bit 2048 the media type argument is null, which fails the mediaType check in the
        // main constructor, so callers must set that bit.
        this(service, iconRes, shortLabelRes, fullLabelRes, showInSavedSuccessPopup, section, isPortrait, isEditorTools, null, null, (defaultsMask & 1024) != 0 ? ItemStatus.NONE : itemStatus, (defaultsMask & 2048) != 0 ? ToolMediaType.PHOTO : null, (defaultsMask & 4096) != 0 ? false : isAiTool);
    }
}
