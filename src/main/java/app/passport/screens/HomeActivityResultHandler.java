/*
 * Activity result callback for NorviTraHomeComposeActivity that serves two launchers, chosen by
 * mode. Mode 0 handles a result that carries NorviTraRemovedImageData: on success it opens the
 * editor preview with the selected template and that data, and on code 2 it relaunches the image
 * picker. Any other mode passes the chosen image URI to onImageSelected.
 */
package app.passport.screens;

import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import ixvelio.app.remove.norvitra.data.PassportTemplate;
import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity;
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity;
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

public final class HomeActivityResultHandler implements ActivityResultCallback {
   public final int mode;
   public final NorviTraHomeComposeActivity activity;

   public HomeActivityResultHandler(NorviTraHomeComposeActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   public final void onActivityResult(Object value) {
      int mode = this.mode;
      NorviTraHomeComposeActivity activity = this.activity;
      switch (mode) {
         case 0: {
            ActivityResult result = (ActivityResult)value;
            int resultCode = result.getResultCode();
            // -1 is RESULT_OK; every other code except 2 is ignored.
            if (resultCode != -1) {
               // A result code of 2 sends the user back to the image picker.
               if (resultCode == 2) {
                  Intent intent = new Intent(activity, ImagePickerActivity.class);
                  intent.putExtra("FEATURE", "passport_maker");
                  // The picker is asked to send its result back, and the result reaches the
                  // imagePickerLauncher callback.
                  intent.putExtra("SHOULD_SEND_RESULT", true);
                  activity.imagePickerLauncher.launch(intent);
               }
            } else {
               Intent data = result.getData();
               // The preview starts only if there is a result Intent, that Intent carries a "data"
               // parcelable, and a template is selected; if any of these is missing, nothing
               // happens.
               if (data != null) {
                  NorviTraRemovedImageData removedData = (NorviTraRemovedImageData)data.getParcelableExtra("data");
                  if (removedData != null) {
                     PassportTemplate template = activity.selectedTemplate;
                     if (template != null) {
                        Intent intent = new Intent(activity, NorviTraEditorPreviewActivity.class)
                              .putExtra("KEY_TEMPLATE", template);
                        Intent previewIntent = intent.putExtra("KEY_REMOVE_DATA", removedData);
                        activity.startActivity(previewIntent);
                     }
                  }
               }
            }
            break;
         }
         default: {
            // This branch never checks the result code; it acts whenever the returned Intent holds
            // a non-null URI.
            ActivityResult result = (ActivityResult)value;
            Intent data = result.getData();
            if (data != null) {
               Uri uri = data.getData();
               if (uri != null) {
                  activity.onImageSelected(uri);
               }
            }
         }
      }

   }
}
