/*
 * Lazily builds one process-wide manager with double-checked locking. It reuses the shared
 * TokenFetcher, or creates and publishes one when none exists. The context argument is not read.
 */
package cafis

import android.content.Context
import app.login2.TokenFetcher

/**
 * The process-wide access to the card-payment SDK helper.
 */
class CafisPayManager private constructor(val tokenFetcher: TokenFetcher) {

    companion object {
        @Volatile
        private var instance: CafisPayManager? = null

        fun getInstance(context: Context): CafisPayManager =
            instance ?: synchronized(this) {
                instance ?: CafisPayManager(TokenFetcher.instance ?: TokenFetcher().also { TokenFetcher.instance = it })
                    .also { instance = it }
            }
    }
}
