/*
 * Runs the player's HTTP data source over a real OkHttp client whose interceptor answers every
 * request, then checks what a transfer listener on the source hears. The global video setting is
 * saved, set to PLAY_AUTO for the call, and restored in finally. The test opens the source, reads
 * it to its end and closes it, then compares the listener's events and byte total.
 */
package app.player

import android.app.Application
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.quamenix.data.preferences.entity.VideoSetting
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's HTTP source in a real OkHttp call whose last interceptor answers in place of the video host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GatedHttpDataSourceTest {
    /**
     * This never calls chain.proceed, so no request leaves the process. Each call gets a 200 with
     * a body of 1000 zero bytes.
     */
    private val host = Interceptor { chain ->
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(ByteArray(1000).toResponseBody())
            .build()
    }

    /** A listener the player attaches (its bandwidth meter) hears the stream start, its bytes and its end. */
    @Test
    fun aTransferListenerHearsTheStream() {
        val setting = VideoSettings.videoSetting
        VideoSettings.videoSetting = VideoSetting.PLAY_AUTO
        try {
            val heard = mutableListOf<String>()
            var bytes = 0
            val source = GatedHttpDataSource.Factory(OkHttpClient.Builder().addInterceptor(host).build()).createDataSource()
            source.addTransferListener(object : TransferListener {
                override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) { heard += "initializing" }
                override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) { heard += "start" }
                override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) { bytes += bytesTransferred }
                override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) { heard += "end" }
            })
            source.open(DataSpec(Uri.parse("https://video.example.test/movie.mp4")))
            val buffer = ByteArray(256)
            // With a 256-byte buffer the 1000 bytes take at least four reads (256, 256, 256, 232)
            // before RESULT_END_OF_INPUT.
            while (source.read(buffer, 0, buffer.size) != C.RESULT_END_OF_INPUT) Unit
            source.close()
            // The list keeps the order of the callbacks, so a duplicate or reordered event fails
            // this check.
            assertEquals(listOf("initializing", "start", "end"), heard)
            // Summed over every read, the bytes reported must equal the body's length.
            assertEquals(1000, bytes)
        } finally {
            VideoSettings.videoSetting = setting
        }
    }
}
