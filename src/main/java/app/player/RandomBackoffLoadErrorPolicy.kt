/*
 * Retries HTTP load failures after a randomized delay that doubles per error, capped.
 */
package app.player

import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

class RandomBackoffLoadErrorPolicy : DefaultLoadErrorHandlingPolicy(1) {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        if (loadErrorInfo.exception is HttpDataSource.HttpDataSourceException) {
            // Examples: error 1 gives 500 to 999 ms, error 2 gives 1000 to 1499 ms, error 3 and
            // later 2000 to 2499 ms.
            val shouldRetry = (1 shl Math.min(
                loadErrorInfo.errorCount - 1,
                2
            )) * 500 + (0 until 500).random()
            return shouldRetry.toLong()
        }
        return super.getRetryDelayMsFor(loadErrorInfo)
    }
}
