package app.player

import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.a_2
import androidx.media3.exoplayer.upstream.b_2

class RandomBackoffLoadErrorPolicy : a_2(1) {
    override fun a(loadErrorInfo: b_2.c_2): Long {
        if (loadErrorInfo.a is HttpDataSource.HttpDataSourceException) {
            // For HTTP errors the delay is 500 ms on the first attempt, 1000 on the second, and
            // 2000 from the third on, plus 0–499 ms.
            val shouldRetry = (1 shl Math.min(
                loadErrorInfo.b - 1,
                2
            )) * 500 + (0 until 500).random()
            return shouldRetry.toLong()
        }
        return super.a(loadErrorInfo)
    }
}
