package app.player

import a2.l_2

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.media3.common.IllegalSeekPositionException
import androidx.media3.common.p_2
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.n_2
import androidx.media3.ui.PlayerView

import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import com.dorritor.my.catalogue.R

import d2.y_2

import app.product3.a1_2
import app.product3.d0_2
import app.product3.d1_2
import app.product3.i0_2
import app.product3.i_2
import app.product3.k_2
import app.product3.m_2
import app.product3.q_2
import app.product3.s_2
import app.product3.u

import java.util.ArrayList
import java.util.Collections

import okhttp3.OkHttpClient

import video.VideoRenderListener

/**
 * Keeps one player that is reused across views. release() drops it, and the next prepareAndPlay
 * builds a new one.
 */
class PlayerController(
    private val context: Context,
    private val okHttpClient: OkHttpClient
) {
    private var player: d0_2? = null

    private var playbackData: VideoPlayerData? = null

    private var playerView: PlayerView? = null

    private var audioListener: p_2.c_2? = null
    private var videoListener: p_2.c_2? = null

    fun prepareAndPlay(
        view: PlayerView,
        url: String,
        data: VideoPlayerData,
        startPlay: Boolean = true,
        playWhenReady: Boolean = true,
        audioListener: p_2.c_2? = null,
        videoListener: VideoRenderListener? = null,
        fillScreen: Boolean = false
    ) {
        // Binding the same view again does nothing. Otherwise the previous data's position is
        // saved and the old view is unbound before switching.
        if (this@PlayerController.playerView === view) return
        detachListeners()

        this.playbackData = data
        if (player == null) {
            val builder = s_2(context)
            val allocator = x2.e_2()
            // These names and values match the i_2 arguments below: 20000 ms min and max buffer,
            // 1500 ms before playback, 3000 ms after a rebuffer. Change both together.
            i_2.j("bufferForPlaybackMs", 1500, 0, "0")
            i_2.j("bufferForPlaybackAfterRebufferMs", 3000, 0, "0")
            i_2.j("minBufferMs", 20000, 1500, "bufferForPlaybackMs")
            i_2.j("minBufferMs", 20000, 3000, "bufferForPlaybackAfterRebufferMs")
            i_2.j("maxBufferMs", 20000, 20000, "minBufferMs")
            val loadControl = i_2(allocator, 20000, 20000, 1500, 3000, true)
            // Every builder setter is preceded by this check on builder.t. builder.t is set just
            // before the player is built.
            rg.b_2.n(!builder.t)
            builder.f = m_2(loadControl, 0)
            val trackSelector = w2.h(context)
            val parameters = synchronized(trackSelector.c) {
                trackSelector.g
            }
            val parametersBuilder = w2.h.c_2.a_2(parameters)
            parametersBuilder.l()
            parametersBuilder.n(trackSelector.d!!)
            trackSelector.m(w2.h.c_2(parametersBuilder))
            rg.b_2.n(!builder.t)
            builder.e = q_2(trackSelector, 0)
            val renderersFactory = k_2(context)
            renderersFactory.c = true
            rg.b_2.n(!builder.t)
            builder.c = h2.p_2(renderersFactory)
            rg.b_2.n(!builder.t)
            builder.t = true
            player = d0_2(builder)
        }

        val exoPlayer = player
        if (exoPlayer != null) {
            exoPlayer.B0()
            val volume = y_2.g(0.0f, 0.0f, 1.0f)
            // The volume is applied and broadcast only when it differs, so repeated calls on the
            // reused player send no event.
            if (exoPlayer.a0 != volume) {
                exoPlayer.a0 = volume
                exoPlayer.t0(exoPlayer.A.g * volume, 1, 2)
                exoPlayer.l.e(22, u(volume))
            }

            exoPlayer.v0(playWhenReady)
            exoPlayer.I(if (startPlay) 2 else 0)
            if (fillScreen) {
                view.resizeMode = 4
            }

            // Both listeners are kept so detachListeners can remove them from the reused player.
            // Otherwise they would pile up with each call.
            val loggerAudio = audioListener ?: PlayerStateLogger()
            val loggerVideo = videoListener ?: RenderEventLogger()
            this.audioListener = loggerAudio
            this.videoListener = loggerVideo
            exoPlayer.l.a(loggerAudio)
            exoPlayer.l.a(loggerVideo)

            val mediaSourceFactory = GatedHttpDataSource.Factory(okHttpClient).also {
                val appName = context.getString(R.string.text_app_name)
                // Stays "?" if the package lookup fails. A null versionName prints as "null".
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
            val mediaItemBuilder = androidx.media3.common.k_2.a_2()
            mediaItemBuilder.b = uri
            val mediaItem = mediaItemBuilder.a()

            val mediaSource: androidx.media3.exoplayer.source.i_2.a_2 =
                when (y_2.D(uri)) {
                    0 -> DashMediaSource.Factory(mediaSourceFactory)
                    1 -> SsMediaSource.Factory(mediaSourceFactory)
                    2 -> HlsMediaSource.Factory(mediaSourceFactory)
                    else -> {
                        val extractorsFactory = b3.j_2()
                        n_2.b_2(
                            mediaSourceFactory, extractorsFactory
                        )
                    }
                }
            // The same retry delays apply to every source type.
            val configuredFactory = mediaSource.c(RandomBackoffLoadErrorPolicy())
            val source = configuredFactory.a(mediaItem)

            // Replace the playlist with the new source, keeping the current position
            exoPlayer.B0()
            val sources = Collections.singletonList(source)
            exoPlayer.B0()
            // The index and position are read before the holders are cleared. They seed the masked
            // state that listeners see before the internal player handles the message.
            val windowIndex = exoPlayer.l0()
            val positionMs = exoPlayer.Z()
            exoPlayer.H++
            val holders = exoPlayer.o
            if (!holders.isEmpty()) {
                val size = holders.size
                // Removing from the end keeps the remaining indices valid.
                for (index in size - 1 downTo 0) {
                    exoPlayer.o.removeAt(index)
                }
                exoPlayer.M = exoPlayer.M.b(size)
            }
            val holderList = ArrayList<a1_2.c_2>()
            for (index in sources.indices) {
                val itemSource = sources[index]
                val holder = a1_2.c_2(itemSource, exoPlayer.p)
                holderList.add(holder)
                holders.add(index, d0_2.d_2(holder.a.w, holder.b))
            }
            exoPlayer.M = exoPlayer.M.e(holderList.size)
            val timeline = d1_2(exoPlayer.o, exoPlayer.M)
            if (!timeline.p() && -1 >= timeline.f) {
                throw IllegalSeekPositionException()
            }
            val playbackInfo =
                exoPlayer.p0(exoPlayer.i0, timeline, exoPlayer.q0(timeline, windowIndex, positionMs))
            val currentState = playbackInfo.e
            var newState = 2
            // The state is kept when windowIndex is -1 or the current state is 1. Otherwise it
            // becomes 2, or 4 when the timeline is empty or windowIndex is past its end.
            if (windowIndex != -1 && currentState != 1) {
                if (timeline.p() || windowIndex >= timeline.f) {
                    newState = 4
                }
            } else {
                newState = currentState
            }
            val maskedInfo = playbackInfo.f(newState)
            val positionUs = y_2.K(positionMs)
            val shuffleOrder = exoPlayer.M
            val internalPlayer = exoPlayer.k
            val message = i0_2.a_2(holderList, shuffleOrder, windowIndex, positionUs)
            internalPlayer.p.j(17, message).a()
            exoPlayer.z0(
                maskedInfo, 0, 1, false,
                exoPlayer.i0.b.a != maskedInfo.b.a && !exoPlayer.i0.a.p(),
                4, exoPlayer.k0(maskedInfo), -1, false
            )

            // Seeks to the position saved in data, so rebinding the same data resumes where
            // pauseAndSave stopped.
            exoPlayer.d0(
                data.playbackWindowIndex,
                data.playbackPosition,
                false
            )
            exoPlayer.e()
        }

        // Stored last, so a later call with this view returns at the top.
        this.playerView = view
        view.player = player
    }

    /**
     * Listeners are detached first so the position is saved while the player still exists. player
     * is nulled at the end so the next prepareAndPlay builds a new one.
     */
    fun release() {
        detachListeners()
        val exoPlayer = player
        if (exoPlayer != null) {
            val builder = StringBuilder("Release ")
                .append(Integer.toHexString(System.identityHashCode(exoPlayer)))
                .append(" [AndroidXMedia3/1.0.2] [")
                .append(y_2.e)
                .append("] [")
            val registeredModules = synchronized(l_2::class.java) {
                l_2.b
            }
            d2.k_2.e("ExoPlayerImpl", builder.append(registeredModules).append("]").toString())
            exoPlayer.B0()
            if (y_2.a < 21) {
                val track = exoPlayer.P
                if (track != null) {
                    track.release()
                    exoPlayer.P = null
                }
            }
            exoPlayer.z.a()
            val volumeManager = exoPlayer.B
            val receiver = volumeManager.e
            if (receiver != null) {
                // A failure here is only logged so the rest of the teardown still runs.
                try {
                    volumeManager.a.unregisterReceiver(receiver)
                } catch (e: RuntimeException) {
                    d2.k_2.g("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                }
                volumeManager.e = null
            }
            val audioFocusManager = exoPlayer.A
            audioFocusManager.c = null
            audioFocusManager.a()
            val internalPlayer = exoPlayer.k
            // Counts as released when already released, when the thread is gone, or when H is set
            // after the wait. Otherwise event 10 goes out before listeners are released.
            val released = synchronized(internalPlayer) {
                if (!internalPlayer.H && internalPlayer.r.thread.isAlive) {
                    internalPlayer.p.g(7)
                    internalPlayer.f0(q_2(internalPlayer, 1), internalPlayer.D)
                    internalPlayer.H
                } else {
                    true
                }
            }
            if (!released) {
                exoPlayer.l.e(10, a2.b_2(7))
            }
            exoPlayer.l.d()
            exoPlayer.i.e()
            exoPlayer.t.h(exoPlayer.r)
            var playbackInfo = exoPlayer.i0.f(1)
            exoPlayer.i0 = playbackInfo
            playbackInfo = playbackInfo.a(playbackInfo.b)
            exoPlayer.i0 = playbackInfo
            playbackInfo.p = playbackInfo.r
            exoPlayer.i0.q = 0L
            exoPlayer.r.a()
            exoPlayer.h.c()
            exoPlayer.s0()
            val surface = exoPlayer.R
            if (surface != null) {
                surface.release()
                exoPlayer.R = null
            }
            exoPlayer.c0 = c2.b_2.b
        }
        player = null
    }

    /**
     * Saves only when j() is true and the data has not already ended. b() runs even when nothing
     * is saved.
     */
    fun pauseAndSave() {
        // save stop position
        playbackData?.also { data ->
            player?.also { player ->

                if (player.j()
                    && !data.isEnded
                ) {

                    val error = player.m0()
                    val exception = (error?.cause as? VideoAutoPlayException)
                    val cancelByNetwork = (exception != null)

                    data.playbackPosition =
                        player.Z()

                    data.playbackWindowIndex =
                        player.G()

                    // An end caused by VideoAutoPlayException is not recorded as ended, so the
                    // video can play again once auto-play is allowed.
                    data.isEnded =
                        player.z() == 4 && !cancelByNetwork
                }
            }
        }
        player?.b()
    }

    fun resume() {
        player?.f()
    }

    fun detachListeners() {
        // Must run before playbackData is cleared, because pauseAndSave reads it.
        pauseAndSave()
        playbackData = null
        playerView?.player = null
        playerView = null
        // Listeners come off the player, which stays alive for the next view.
        audioListener?.also { player?.E(it) }
        audioListener = null
        videoListener?.also { player?.E(it) }
        videoListener = null
    }
}
