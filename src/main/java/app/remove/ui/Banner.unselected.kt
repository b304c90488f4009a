// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of Banner.kt; see README.
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.Player
import core.DetectionResult
import core.EditorState
import features.FeatureType
import upgrade.UpgradeDialogContent
@Volatile
var defaultDispatcher: EditorState? = null

@Volatile
var defaultLogger: DetectionResult? = null
@Composable
public fun UpgradeDialog(
    type: FeatureType,
    onTryNowClick: (FeatureType) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val context = LocalContext.current
    // Builds an android.resource URI whose path is the raw resource id of the feature's video, so
    // ExoPlayer can play it from the APK.
    val uri = Uri.Builder()
        .scheme("android.resource")
        .authority("ixvelio.app.remove")
        .appendEncodedPath(type.videoRes.toString())
        .build()
    // One player is kept per context across recompositions. REPEAT_MODE_ONE loops the single
    // video.
    val player = remember(context) {
        ExoPlayer.Builder(context).build().apply {
            loadUriInto(uri)
            prepare()
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        UpgradeDialogContent(type, onTryNowClick, player, onDismissRequest)
    }
}
