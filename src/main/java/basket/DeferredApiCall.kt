/*
 * Stores one basket merge to run later: each invoke calls mergeBaskets with the held key and
 * value, and retry off.
 */
package basket

import io.reactivex.rxjava3.core.Completable

internal class DeferredApiCall(
    private val api: BasketRepository<*>,
    private val key: String,
    private val defaultValue: String?
) : () -> Completable {

    override fun invoke(): Completable {
        val value = defaultValue
        return api.mergeBaskets(key, value, retry = false)
    }
}
