package app.player

import android.net.Uri

import androidx.media3.datasource.HttpDataSource

import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

import okhttp3.OkHttpClient

/**
 * Wraps an [HttpDataSource] and refuses to open it when video auto-play is not allowed,
 * throwing [VideoAutoPlayException] instead.
 */
class GatedHttpDataSource(
    dataSource: f2.b_2
) : e2.a_2(true), HttpDataSource {

    private val dataSource: HttpDataSource = dataSource

    /**
     * Only opening is gated. The setting is checked on every open, so a later open can succeed
     * once auto-play becomes allowed. read and close always delegate.
     */
    override fun a(dataSpec: e2.d_2): Long {
        if (VideoAutoPlaySetting.canAutoPlay()) {
            return dataSource.a(dataSpec)
        } else {
            throw VideoAutoPlayException(dataSpec)
        }
    }

    override fun b(): Map<String, List<String>> {
        return dataSource.b()
    }

    override fun close() {
        dataSource.close()
    }

    override fun getUri(): Uri? {
        return dataSource.uri
    }

    override fun read(target: ByteArray, offset: Int, readLength: Int): Int {
        return dataSource.read(target, offset, readLength)
    }

    /**
     * Factory creating OkHttp-backed [GatedHttpDataSource] instances.
     */
    class Factory(
        private val okHttpClient: OkHttpClient
    ) : androidx.media3.datasource.a_2.a_3 {

        var userAgent: String? = null

        /**
         * Each call builds a new OkHttp-backed source. userAgent is read at this point, so it must
         * be set before the player opens a source.
         */
        override fun a(): HttpDataSource {
            val factory = f2.b_2.a_2(okHttpClient)
            factory.c = userAgent
            val base = f2.b_2(okHttpClient, factory.c, factory.a)
            return GatedHttpDataSource(base)
        }
    }
}
