/*
 * Shows the generated anime video in the layout's player view, driven by the activity-scoped
 * RestorationViewModel. An ExoPlayer is built in onStart and released in onStop. Before release,
 * onStop saves the item index, position and play-when-ready flag, and the next onStart seeks back
 * to them. While a player exists, onPause and onResume pause and resume it.
 */
package app.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import i5.p_2
import kotlinx.coroutines.flow.collectLatest
import app.util.BitmapLoader
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ixvelio.app.remove.databinding.FragmentAnimeVideoResultBinding
import ixvelio.app.remove.R

internal class AnimeVideoResultFragment : Fragment(R.layout.fragment_anime_video_result) {

    private var _binding: FragmentAnimeVideoResultBinding? = null
    /**
     * Throws unless called between onCreateView and onDestroyView.
     */
    val binding get() = requireNotNull(_binding)
    private val viewModel: RestorationViewModel by activityViewModel()
    @JvmField var player: ExoPlayer? = null
    /**
     * Playback snapshot taken in onStop; the first onStart plays item 0 from 0 ms.
     */
    private var position = 0
    private var positionMs = 0L
    private var playWhenReady = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast requires the inflated layout root to be a ConstraintLayout; a null view leaves
        // _binding unset.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            _binding = FragmentAnimeVideoResultBinding.bind(this as ConstraintLayout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onStart() {
        super.onStart()
        binding.videoView.setControllerAutoShow(false)

        val context = requireContext()
        val exoPlayer = p_2(context).a()
        binding.videoView.setPlayer(exoPlayer)
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.seekTo(position, positionMs)
        val listener = PlayerListener(this)
        exoPlayer.addListener(listener)
        player = exoPlayer
    }

    override fun onStop() {
        super.onStop()
        player?.let {
            // Read before release, because a released player no longer reports its position.
            positionMs = it.currentPosition
            position = it.currentMediaItemIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BitmapLoader.launchOnLifecycle(this) {
            // collectLatest cancels the unfinished handling of a state once a newer one arrives.
            viewModel.uiState.collectLatest(ImageBindLambda(this@AnimeVideoResultFragment, null) as suspend (RestorationUiState) -> Unit)
        }

        viewModel.onVideoViewCreated()
    }

    companion object {
        /** Stability marker that the player callbacks read. */
        @JvmField
        val stable: Int = 0
    }
}
