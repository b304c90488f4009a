/*
 * Uploads the file at imagePath as the "input_image" part to network.enhanceImage, with
 * zoom_factor "2", face_model_ids "0" and null for the third part.
 */
package app.remove.tasks

import multipart.FormFields
import ei.ArgumentDelegates
import java.io.File

suspend fun uploadInputImage(imageRepository: PreviewSettings, imagePath: String) =
    imageRepository.run {
        network.enhanceImage(
            ArgumentDelegates.fileToImageData(File(imagePath), "input_image"),
            FormFields.textPart("zoom_factor", "2"),
            null,
            FormFields.textPart("face_model_ids", "0")
        )
    }
