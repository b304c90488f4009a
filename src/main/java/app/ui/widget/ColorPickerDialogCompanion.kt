package app.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig

/**
 * Entry points of the main editor (the editor's companion) and of the asset picker. The editor
 * reads the picked image from "uri", the service it was opened for from "source", the sample flag
 * from "ARG_IS_SAMPLE_IMAGE" and an image already worked on from "result_uri".
 */
object ColorPickerDialogCompanion {
    /** The editor is addressed by name; it lives in the editor part of the app. */
    private const val EDITOR = "ixvelio.app.remove.screen.editor.MainEditorActivity"

    /** The asset picker for config. */
    @JvmStatic
    fun createIntent(context: Context, config: AssetPickerConfig): Intent = AssetPickerIntents.create(context, config)

    /** Opens the editor on uri for source; resultUri, when given, is an image already worked on. */
    @JvmStatic
    fun launchEditor(activity: Activity, uri: Uri, source: String, isSampleImage: Boolean, resultUri: Uri?) {
        val intent = Intent().setClassName(activity, EDITOR)
        intent.putExtra("uri", uri)
        intent.putExtra("source", source)
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        if (resultUri != null) {
            intent.putExtra("result_uri", resultUri)
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startEditor(activity: Activity, uri: Uri, source: String, isSampleImage: Boolean, resultUri: Uri?) =
        launchEditor(activity, uri, source, isSampleImage, resultUri)

    @JvmStatic
    fun launchEditorWithSource(activity: Activity, sourceUri: Uri, source: String, isSampleImage: Boolean, resultUri: Uri?) =
        launchEditor(activity, sourceUri, source, isSampleImage, resultUri)

    /** The OK result a tool hands back to the editor that opened it, under the names its result handlers read
     *  (EditorResultHandler: "uri" and "service"; MelvoVanActivityResultHandler: "uri"). */
    @JvmStatic
    fun createResultIntent(resultUri: Uri, source: String): Intent =
        Intent().putExtra("uri", resultUri).putExtra("service", source)

    /**
     * Opens the colour picker; onColorHex gets the picked colour from its "color_picker" result
     * ("bundle_color"), as hex digits without "#".
     */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, owner: LifecycleOwner, onColorHex: (String) -> Unit) {
        fragmentManager.setFragmentResultListener("color_picker", owner) { _, result ->
            result.getString("bundle_color")?.let { onColorHex(it.removePrefix("#")) }
        }
        ColorPickerDialogFragment().show(fragmentManager, "color_picker")
    }
}
