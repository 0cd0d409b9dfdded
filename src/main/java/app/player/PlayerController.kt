/*
 * Runs one lazily built, muted ExoPlayer for a single PlayerView at a time, fed through
 * GatedHttpDataSource. Each prepareAndPlay first calls detachListeners, which through pauseAndSave
 * writes the old VideoPlayerData's position back before that data and view are dropped. It then
 * builds the player if none exists, attaches listeners, picks a media source by the URL's inferred
 * type and seeks to the new data's saved spot. The player outlives views and is freed only by
 * release; the two shorter overloads map banner and tile options onto the first.
 */
package app.player

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import com.dorritor.my.catalogue.R

import java.util.Collections

import okhttp3.OkHttpClient

class PlayerController(
    private val context: Context,
    private val okHttpClient: OkHttpClient
) {
    private var player: ExoPlayer? = null

    /**
     * The data pauseAndSave writes into; null between detachListeners and the next prepareAndPlay.
     */
    private var playbackData: VideoPlayerData? = null

    private var playerView: PlayerView? = null

    private var audioListener: Player.Listener? = null
    private var videoListener: Player.Listener? = null

    fun prepareAndPlay(
        view: PlayerView,
        url: String,
        data: VideoPlayerData,
        startPlay: Boolean = true,
        playWhenReady: Boolean = true,
        audioListener: Player.Listener? = null,
        videoListener: RenderEventLogger? = null,
        fillScreen: Boolean = false
    ) {
        // Passing the same view again returns at once, so a repeated call does nothing even if url
        // or data differ.
        if (this@PlayerController.playerView === view) return
        // Must run before playbackData is replaced, since pauseAndSave saves into the old data.
        detachListeners()

        this.playbackData = data
        if (player == null) {
            val builder = ExoPlayer.Builder(context)
            val allocator = DefaultAllocator(true, 64 * 1024)
            // 20000 ms min and max buffer, 1500 ms before playback, 3000 ms after a rebuffer.
            val loadControl = DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs(20000, 20000, 1500, 3000)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()
            builder.setLoadControl(loadControl)
            val trackSelector = DefaultTrackSelector(context)
            val parametersBuilder = trackSelector.buildUponParameters()
            // Caps selection at standard definition and at the screen's physical size, also when
            // orientation may change.
            parametersBuilder.setMaxVideoSizeSd()
            parametersBuilder.setViewportSizeToPhysicalDisplaySize(context, true)
            trackSelector.setParameters(parametersBuilder)
            builder.setTrackSelector(trackSelector)
            val renderersFactory = DefaultRenderersFactory(context)
            renderersFactory.setEnableDecoderFallback(true)
            builder.setRenderersFactory(renderersFactory)
            // Built only once; later calls reuse it, so these settings take effect again only
            // after release.
            player = builder.build()
        }

        val exoPlayer = player
        if (exoPlayer != null) {
            // Videos play muted.
            exoPlayer.volume = 0.0f

            exoPlayer.playWhenReady = playWhenReady
            // startPlay only sets looping: true repeats the single item, false stops at its end;
            // playWhenReady alone decides whether playback starts.
            exoPlayer.repeatMode = if (startPlay) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            if (fillScreen) {
                // Set here and never reset, so a view keeps zoom after one fillScreen call.
                view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }

            // Both listeners are stored so detachListeners removes exactly these from the player.
            val loggerAudio = audioListener ?: PlayerStateLogger()
            val loggerVideo = videoListener ?: RenderEventLogger()
            this.audioListener = loggerAudio
            this.videoListener = loggerVideo
            exoPlayer.addListener(loggerAudio)
            exoPlayer.addListener(loggerVideo)

            // A new factory each call; a failed package lookup leaves the version as "?", and a
            // null version name is written as null.
            val mediaSourceFactory = GatedHttpDataSource.Factory(okHttpClient).also {
                val appName = context.getString(R.string.text_app_name)
                var versionName: String? = "?"
                try {
                    val packageInfo =
                        context.packageManager.getPackageInfo(context.packageName, 0)
                    versionName = packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    // ignored
                }
                it.userAgent = "$appName/$versionName (Linux;Android ${Build.VERSION.RELEASE}) AndroidXMedia3/1.0.2"
            }

            val uri = Uri.parse(url)
            val mediaItem = MediaItem.fromUri(uri)

            // A .mpd URL gives 0 and DASH, a .m3u8 URL gives 2 and HLS, and a plain .mp4 falls to
            // progressive with the default extractors.
            val mediaSource: MediaSource.Factory =
                when (Util.inferContentType(uri)) {
                    0 -> DashMediaSource.Factory(mediaSourceFactory)
                    1 -> SsMediaSource.Factory(mediaSourceFactory)
                    2 -> HlsMediaSource.Factory(mediaSourceFactory)
                    else -> {
                        val extractorsFactory = DefaultExtractorsFactory()
                        ProgressiveMediaSource.Factory(
                            mediaSourceFactory, extractorsFactory
                        )
                    }
                }
            // Every type gets RandomBackoffLoadErrorPolicy, so HTTP failures are retried after a
            // randomized, growing delay.
            val configuredFactory = mediaSource.setLoadErrorHandlingPolicy(RandomBackoffLoadErrorPolicy())
            val source = configuredFactory.createMediaSource(mediaItem)

            // Replace the playlist with the new source, keeping the current position
            val sources = Collections.singletonList(source)
            exoPlayer.setMediaSources(sources, false)

            // The data's saved window index and position win over the kept position, so a video
            // resumes where pauseAndSave last stopped it.
            exoPlayer.seekTo(
                data.playbackWindowIndex,
                data.playbackPosition
            )
            // Loading opens GatedHttpDataSource; with auto-play off its open throws
            // VideoAutoPlayException, which appears as the cause of playerError.
            exoPlayer.prepare()
        }

        this.playerView = view
        view.player = player
    }

    /**
     * The banner form: loop repeats the video, autoPlay starts it once ready and listener hears the
     * player's states. The video is prepared muted and gets its sound back when muted is false.
     */
    fun prepareAndPlay(
        view: PlayerView,
        url: String?,
        data: VideoPlayerData,
        loop: Boolean,
        autoPlay: Boolean,
        listener: Player.Listener?,
        muted: Boolean
    ) {
        prepareAndPlay(view, url.orEmpty(), data, startPlay = loop, playWhenReady = autoPlay, audioListener = listener)
        // Unmutes after the full setup, which always leaves volume at 0.
        if (!muted) player?.volume = 1.0f
    }

    /**
     * The category tile form: loop repeats the video, which starts once ready; an image-plus-text
     * tile fills its square with the video. listener hears the player's states.
     */
    fun prepareAndPlay(
        playerView: PlayerView,
        videoUrl: String?,
        playerData: VideoPlayerData,
        loop: Boolean,
        isImagePlusText: Boolean,
        listener: Player.Listener?
    ) {
        prepareAndPlay(playerView, videoUrl.orEmpty(), playerData, startPlay = loop, audioListener = listener, fillScreen = isImagePlusText)
    }

    /**
     * Detaches first so the position is saved while the player still exists; the null player makes
     * the next prepareAndPlay build a fresh one.
     */
    fun release() {
        detachListeners()
        val exoPlayer = player
        if (exoPlayer != null) {
            exoPlayer.release()
        }
        player = null
    }

    /**
     * Saves only while playWhenReady is set and the data has not already ended. pause() runs even
     * when nothing is saved.
     */
    fun pauseAndSave() {
        // save stop position
        playbackData?.also { data ->
            player?.also { player ->

                if (player.playWhenReady
                    && !data.isEnded
                ) {

                    val error = player.playerError
                    // A refused open by the gate marks this stop as not a real end.
                    val exception = (error?.cause as? VideoAutoPlayException)
                    val cancelByNetwork = (exception != null)

                    data.playbackPosition =
                        player.currentPosition

                    data.playbackWindowIndex =
                        player.currentMediaItemIndex

                    // Example: playback ended because the gate refused to open, so isEnded stays
                    // false and a later prepareAndPlay can try again; once isEnded is true, the
                    // check above stops saving for that data.
                    data.isEnded =
                        player.playbackState == Player.STATE_ENDED && !cancelByNetwork
                }
            }
        }
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    fun detachListeners() {
        // Order matters: pauseAndSave needs playbackData and the player, so it runs before they
        // are cleared.
        pauseAndSave()
        playbackData = null
        playerView?.player = null
        playerView = null
        audioListener?.also { player?.removeListener(it) }
        audioListener = null
        videoListener?.also { player?.removeListener(it) }
        videoListener = null
    }
}
