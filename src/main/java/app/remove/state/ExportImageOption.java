/*
 * ErrorAction value carrying one required MaskQuality; equality, the hash and the text all depend
 * on that quality alone.
 */
package app.remove.state;

import app.ui.state.ErrorAction;

import support.Checks;

public final /* data */ class ExportImageOption implements ErrorAction {
    public final MaskQuality quality;

    public ExportImageOption(MaskQuality maskQuality) {
        Checks.checkParameter(maskQuality, "quality");
        this.quality = maskQuality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportImageOption)) {
            return false;
        }
        // Compared with ==, so two options match only when they hold the same MaskQuality object.
        return this.quality == ((ExportImageOption) obj).quality;
    }

    @Override
    public final int hashCode() {
        return this.quality.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportImage(quality=" + this.quality + ")";
    }
}
