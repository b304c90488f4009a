/*
 * Immutable snapshot of saved-image state: whether the user is pro, up to four image variant URIs
 * plus a print template URI, a saved-message flag and four optional text details. The constructor
 * takes all eleven values by position, and copy changes only showSavedMessage. equals, hashCode
 * and toString walk the fields in declaration order, so a new field has to be added to each of
 * them and to copy.
 */
package app.passport.ui;

import android.net.Uri;

import mixing.BooleanHashMixer;

import strings.EventNameBuilder;

import support.Checks;

public final class SavedImagesUiState {
    public final boolean isProUser;
    /**
     * Each URI is null until set; equals and hashCode treat null as a value, so two states with
     * the same nulls are equal.
     */
    public final Uri savedImageVariant1;
    public final Uri savedImageVariant2;
    public final Uri savedImageVariant3;
    public final Uri savedImageVariant4;
    public final Uri savedImagePrintTemplate;
    public final boolean showSavedMessage;
    /**
     * Ratio, dpi, extension and size are nullable text; ExportViewModel starts extension at JPEG
     * and the other three at null.
     */
    public final String ratio;
    public final String dpi;
    public final String extension;
    public final String size;

    /**
     * Arguments map in declaration order: z to isProUser, uri to uri5 to the four variants and the
     * print template, z2 to showSavedMessage, and str to str4 to ratio, dpi, extension and size.
     * The URIs share a type, as do the strings, so a swapped pair still compiles; JPEG, passed
     * tenth, becomes extension.
     */
    public SavedImagesUiState(boolean z, Uri uri, Uri uri2, Uri uri3, Uri uri4, Uri uri5, boolean z2, String str, String str2, String str3, String str4) {
        this.isProUser = z;
        this.savedImageVariant1 = uri;
        this.savedImageVariant2 = uri2;
        this.savedImageVariant3 = uri3;
        this.savedImageVariant4 = uri4;
        this.savedImagePrintTemplate = uri5;
        this.showSavedMessage = z2;
        this.ratio = str;
        this.dpi = str2;
        this.extension = str3;
        this.size = str4;
    }

    /**
     * Copies every field from the source and replaces only showSavedMessage with z; copy(state,
     * true) gives the same images and details with the message flag on.
     */
    public static SavedImagesUiState copy(SavedImagesUiState savedImagesUiState, boolean z) {
        boolean z2 = savedImagesUiState.isProUser;
        Uri uri = savedImagesUiState.savedImageVariant1;
        Uri uri2 = savedImagesUiState.savedImageVariant2;
        Uri uri3 = savedImagesUiState.savedImageVariant3;
        Uri uri4 = savedImagesUiState.savedImageVariant4;
        Uri uri5 = savedImagesUiState.savedImagePrintTemplate;
        String str = savedImagesUiState.ratio;
        String str2 = savedImagesUiState.dpi;
        String str3 = savedImagesUiState.extension;
        String str4 = savedImagesUiState.size;
        savedImagesUiState.getClass();
        return new SavedImagesUiState(z2, uri, uri2, uri3, uri4, uri5, z, str, str2, str3, str4);
    }

    /**
     * Compares all eleven fields, booleans by value and URIs and strings through Checks.areEqual,
     * stopping at the first difference. A MutableStateFlow skips a value equal to its current one,
     * so setting a copy with an unchanged showSavedMessage emits nothing.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedImagesUiState)) {
            return false;
        }
        SavedImagesUiState savedImagesUiState = (SavedImagesUiState) obj;
        if (this.isProUser != savedImagesUiState.isProUser) {
            return false;
        }
        if (!Checks.areEqual(this.savedImageVariant1, savedImagesUiState.savedImageVariant1)) {
            return false;
        }
        if (!Checks.areEqual(this.savedImageVariant2, savedImagesUiState.savedImageVariant2)) {
            return false;
        }
        if (!Checks.areEqual(this.savedImageVariant3, savedImagesUiState.savedImageVariant3)) {
            return false;
        }
        if (!Checks.areEqual(this.savedImageVariant4, savedImagesUiState.savedImageVariant4)) {
            return false;
        }
        if (!Checks.areEqual(this.savedImagePrintTemplate, savedImagesUiState.savedImagePrintTemplate)) {
            return false;
        }
        if (this.showSavedMessage != savedImagesUiState.showSavedMessage) {
            return false;
        }
        if (!Checks.areEqual(this.ratio, savedImagesUiState.ratio)) {
            return false;
        }
        if (!Checks.areEqual(this.dpi, savedImagesUiState.dpi)) {
            return false;
        }
        if (!Checks.areEqual(this.extension, savedImagesUiState.extension)) {
            return false;
        }
        if (!Checks.areEqual(this.size, savedImagesUiState.size)) {
            return false;
        }
        return true;
    }

    /**
     * The running total is multiplied by 31 before each next field is added, with 0 for null.
     * showSavedMessage goes in through BooleanHashMixer.mixBoolean along with the total so far and
     * 31, and the fields follow the order used in equals.
     */
    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isProUser) * 31;
        Uri uri = this.savedImageVariant1;
        int hashCode2 = (hashCode + (uri == null ? 0 : uri.hashCode())) * 31;
        Uri uri2 = this.savedImageVariant2;
        int hashCode3 = (hashCode2 + (uri2 == null ? 0 : uri2.hashCode())) * 31;
        Uri uri3 = this.savedImageVariant3;
        int hashCode4 = (hashCode3 + (uri3 == null ? 0 : uri3.hashCode())) * 31;
        Uri uri4 = this.savedImageVariant4;
        int hashCode5 = (hashCode4 + (uri4 == null ? 0 : uri4.hashCode())) * 31;
        Uri uri5 = this.savedImagePrintTemplate;
        int hashCode6 = (BooleanHashMixer.mixBoolean(this.showSavedMessage, (hashCode5 + (uri5 == null ? 0 : uri5.hashCode())) * 31, 31) + (this.ratio == null ? 0 : this.ratio.hashCode())) * 31;
        String str = this.dpi;
        int hashCode7 = (hashCode6 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.extension;
        int hashCode8 = (hashCode7 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.size;
        return hashCode8 + (str3 != null ? str3.hashCode() : 0);
    }

    /**
     * Starts with UiState(, the same prefix PassportUiState prints, then lists the fields in
     * order; size and the closing parenthesis are passed to EventNameBuilder.finish, whose return
     * is the result.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(isProUser=");
        sb.append(this.isProUser);
        sb.append(", savedImageVariant1=");
        sb.append(this.savedImageVariant1);
        sb.append(", savedImageVariant2=");
        sb.append(this.savedImageVariant2);
        sb.append(", savedImageVariant3=");
        sb.append(this.savedImageVariant3);
        sb.append(", savedImageVariant4=");
        sb.append(this.savedImageVariant4);
        sb.append(", savedImagePrintTemplate=");
        sb.append(this.savedImagePrintTemplate);
        sb.append(", showSavedMessage=");
        sb.append(this.showSavedMessage);
        sb.append(", ratio=");
        sb.append(this.ratio);
        sb.append(", dpi=");
        sb.append(this.dpi);
        sb.append(", extension=");
        sb.append(this.extension);
        sb.append(", size=");
        return EventNameBuilder.finish(sb, this.size, ")");
    }
}
