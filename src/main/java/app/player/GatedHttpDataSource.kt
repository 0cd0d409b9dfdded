package app.player

import android.net.Uri

import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource

import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

import okhttp3.OkHttpClient

/**
 * Wraps an [HttpDataSource] and refuses to open it when video auto-play is not allowed,
 * throwing [VideoAutoPlayException] instead.
 */
class GatedHttpDataSource(
    dataSource: OkHttpDataSource
) : BaseDataSource(true), HttpDataSource {

    private val dataSource: HttpDataSource = dataSource

    private var opened = false

    /**
     * Only opening is gated. The setting is checked on every open, so a later open can succeed
     * once auto-play becomes allowed. read and close always delegate; the transfer is reported to
     * this source's listeners.
     */
    override fun open(dataSpec: DataSpec): Long {
        if (VideoSettings.AutoPlay.shouldAutoPlay) {
            transferInitializing(dataSpec)
            return dataSource.open(dataSpec).also { opened = true; transferStarted(dataSpec) }
        } else {
            throw VideoAutoPlayException(dataSpec)
        }
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return dataSource.responseHeaders
    }

    override fun close() {
        if (opened) { opened = false; transferEnded() }
        dataSource.close()
    }

    override fun getUri(): Uri? {
        return dataSource.uri
    }

    override fun read(target: ByteArray, offset: Int, readLength: Int): Int {
        return dataSource.read(target, offset, readLength).also { if (it > 0) bytesTransferred(it) }
    }

    override fun setRequestProperty(name: String, value: String) {
        dataSource.setRequestProperty(name, value)
    }

    override fun clearRequestProperty(name: String) {
        dataSource.clearRequestProperty(name)
    }

    override fun clearAllRequestProperties() {
        dataSource.clearAllRequestProperties()
    }

    override fun getResponseCode(): Int {
        return dataSource.responseCode
    }

    /**
     * Factory creating OkHttp-backed [GatedHttpDataSource] instances.
     */
    class Factory(
        private val okHttpClient: OkHttpClient
    ) : DataSource.Factory {

        var userAgent: String? = null

        /**
         * Each call builds a new OkHttp-backed source. userAgent is read at this point, so it must
         * be set before the player opens a source.
         */
        override fun createDataSource(): HttpDataSource {
            val factory = OkHttpDataSource.Factory(okHttpClient)
            factory.setUserAgent(userAgent)
            val base = factory.createDataSource()
            return GatedHttpDataSource(base)
        }
    }
}
