package app.remove.tasks

import app.forms.FormFields
import app.upload.ArgumentDelegates
import java.io.File

suspend fun uploadInputImage(imageRepository: PreviewSettings, imagePath: String) =
    imageRepository.run {
        // Sends fixed fields, zoom factor 2 and face model id 0, with the third part left null.
        network.enhanceImage(
            ArgumentDelegates.toImageData(File(imagePath), "input_image"),
            FormFields.text("zoom_factor", "2"),
            null,
            FormFields.text("face_model_ids", "0")
        )
    }
