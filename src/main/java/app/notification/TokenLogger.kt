/*
 * Logs the token captured at construction whenever accept is called; the Disposable argument is
 * ignored.
 */
package app.notification

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class TokenLogger(private val token: String) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        timber.log.Timber.d("handleToken :$token")
    }
}
