/*
 * Holds the image picker's screen state as an immutable pair: the list of albums and the chosen
 * album, which may be null. A selection change goes through copy, which reuses the same album list
 * and builds a new model, so equality and hashing stay value-based.
 */
package ixvelio.app.remove.screen.picker;

import androidx.media3.extractor.metadata.vorbis.NyGJ.RnnV;

import app.model.SnapAlbum;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ImagePickerUiModel {
    public final List<SnapAlbum> allAlbums;

    public final SnapAlbum selectedAlbum;

    /**
     * Starts with an empty album list and no selection.
     */
    public ImagePickerUiModel() {
        this(EmptyList.INSTANCE, null);
    }

    public ImagePickerUiModel(List allAlbums, SnapAlbum selectedAlbum) {
        Intrinsics.checkNotNullParameter(allAlbums, "allAlbums");
        this.allAlbums = allAlbums;
        this.selectedAlbum = selectedAlbum;
    }

    /**
     * Keeps the model's album list and swaps only the selection; passing null clears it.
     */
    public static ImagePickerUiModel copy(ImagePickerUiModel imagePickerUiModel, SnapAlbum snapAlbum) {
        List allAlbums = imagePickerUiModel.allAlbums;
        imagePickerUiModel.getClass();
        Intrinsics.checkNotNullParameter(allAlbums, RnnV.WCFX);
        return new ImagePickerUiModel(allAlbums, snapAlbum);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagePickerUiModel)) {
            return false;
        }
        ImagePickerUiModel imagePickerUiModel = (ImagePickerUiModel) other;
        List allAlbums = imagePickerUiModel.allAlbums;
        if (!Intrinsics.areEqual(this.allAlbums, allAlbums)) {
            return false;
        }
        return Intrinsics.areEqual(selectedAlbum, imagePickerUiModel.selectedAlbum);
    }

    public final int hashCode() {
        // Example: with no album selected the hash is allAlbums.hashCode() * 31 + 0.
        int hashCode = allAlbums.hashCode() * 31;
        return hashCode + (selectedAlbum == null ? 0 : selectedAlbum.hashCode());
    }

    public final String toString() {
        return "ImagePickerUiModel(allAlbums=" + allAlbums + ", selectedAlbum=" + selectedAlbum + ")";
    }
}
