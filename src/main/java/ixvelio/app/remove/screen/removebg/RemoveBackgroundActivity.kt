package ixvelio.app.remove.screen.removebg

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavAction
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.editor.actions.RemoveBackgroundViewModel
import app.premium.BaseEditorActivity
import editor.SavedImageHost
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Remove-background screen. It hosts the screens of the job: the cut-out editor first (the image
 * given in the "uri" extra is sent to the server, whose mask makes the cut-out), from which the
 * crop and the edit-background screens open. The editor hands the finished image back through
 * returnResult.
 */
class RemoveBackgroundActivity : BaseEditorActivity(), SavedImageHost {

    private val removeBackgroundViewModel: RemoveBackgroundViewModel by viewModel()

    override fun getViewModel(): RemoveBackgroundViewModel = removeBackgroundViewModel

    /** The screen has no tool bottom bar; the fragments carry their own controls. */
    override fun getBottomBar(): EditorBottomBar? = null

    /** Nothing to hand back at the activity level; the editor fragment returns the result itself. */
    override fun resetEditor() {
    }

    /** The edit-background screen's saved image goes on as the job's result. */
    override fun onImageSaved(uri: Uri, service: String) = returnResult(uri, service)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_background)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_remove_background) as NavHostFragment
        val navController = navHost.navController
        val fragmentNavigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)

        fun destination(id: Int, className: String, vararg arguments: String) =
            FragmentNavigator.Destination(fragmentNavigator).apply {
                this.id = id
                setClassName(className)
                arguments.forEach { addArgument(it, NavArgument.Builder().setType(NavType.StringType).build()) }
            }

        val editor = destination(
            R.id.removeBackgroundMainEditorFragment,
            "ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment",
        ).apply {
            putAction(
                R.id.action_removeBackgroundMainEditorFragment_to_editBackgroundFragment,
                NavAction(R.id.editBackgroundFragment),
            )
            putAction(
                R.id.action_removeBackgroundMainEditorFragment_to_cropImageFragment,
                NavAction(R.id.cropImageFragment),
            )
        }
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.remove_background_graph
            addDestination(editor)
            addDestination(
                destination(
                    R.id.editBackgroundFragment,
                    "ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment",
                    "editFilePath",
                ),
            )
            addDestination(
                destination(
                    R.id.cropImageFragment,
                    "ixvelio.app.remove.screen.removebg.crop.CropImageFragment",
                    "bitmapPath",
                    "maskPath",
                ),
            )
            setStartDestination(R.id.removeBackgroundMainEditorFragment)
        }
        // The editor reads the picked image from the activity's extras ("uri").
        navController.setGraph(graph, intent.extras)
    }
}
