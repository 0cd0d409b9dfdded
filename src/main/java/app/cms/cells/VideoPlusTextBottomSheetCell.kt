/*
 * Shows an inline video cell that either plays the model's video or falls back to its poster
 * image. bind sets the binding's model and enabled flag and queues a poster load after 200 ms. It
 * then chooses between video and image from three things: the video URL, the ended flag, and an
 * auto-play setting read once when the cell is built. When a video is to play, each bind creates a
 * new PlayerController and starts it with a listener tied to this cell and its binding.
 */
package app.cms.cells

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import app.binding.PlayerBinding
import app.binding2.hide
import app.binding2.setInvisible
import app.binding2.show
import app.cms.layout.VideoInLineLayoutData
import app.config.ViewLayoutUtils
import app.logging.Logger
import app.player.PlayerController
import app.player.VideoSettings
import app.binding2.loadImage
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class VideoPlusTextBottomSheetCell(
    private val context: Context,
    private val videoOkHttpClient: OkHttpClient,
    val model: VideoInLineLayoutData,
    private val autoPlay: Boolean,
) : BindableItem<ViewDataBinding>() {
    /**
     * This is read once, when the cell is created. A later change to the auto-play setting reaches
     * only cells built afterwards.
     */
    private val videoEnabled = VideoSettings.AutoPlay.shouldAutoPlay()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayout() = R.layout.cell_video_plus_text_bottom_sheet

    override fun isSameAs(other: Item<*>): Boolean {
        return other is VideoPlusTextBottomSheetCell
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as PlayerBinding

        model.apply {
            viewBinding.setViewModel(model)
            viewBinding.setEnabled(autoPlay)
            // This delayed poster load runs in every branch, so the image view gets the poster
            // even when the video is shown.
            viewBinding.root.postDelayed(
                { loadPoster(viewBinding) }, 200
            )

            // Playback is tried only for a non-empty URL whose video has not ended. An empty URL
            // or isEnded true goes to the else branch, which shows the image and hides the video.
            if (videoUrl.isNotEmpty() && !videoPlayerData.isEnded) {
                // When auto-play is off, the image stays shown and the video view is set invisible
                // instead of hidden. A second poster load is queued, and playback below is still
                // prepared.
                if (videoUrl.isNotEmpty() && videoEnabled) {
                    viewBinding.imageView.hide()
                    viewBinding.videoView.show()
                    ViewLayoutUtils.crossFadeViews(
                        viewBinding.imageView,
                        viewBinding.videoView
                    )
                } else {
                    viewBinding.imageView.show()
                    viewBinding.videoView.setInvisible()
                    viewBinding.root.postDelayed(
                        { loadPoster(viewBinding) }, 200
                    )
                }

                // A new controller is made on every bind that reaches this point. This class keeps
                // no reference to it.
                val playerController =
                    PlayerController(context, videoOkHttpClient)
                playerController.prepareAndPlay(
                    viewBinding.videoView, videoUrl,
                    videoPlayerData,
                    loop, true, VideoPlayerListener(this@VideoPlusTextBottomSheetCell, viewBinding), null, true
                )
            } else {
                viewBinding.imageView.show()
                viewBinding.videoView.hide()
            }

            // This log runs on every bind, whichever branch was taken.
            Logger.log("create VideoPlayer")
        }
    }

    /**
     * Loads the model's poster image into the binding's image view.
     */
    fun loadPoster(binding: PlayerBinding) {
        // model.posterImage is read when the delayed call runs, not when bind schedules it.
        binding.imageView.loadImage(model.posterImage)
    }
}
