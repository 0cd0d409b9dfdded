/*
 * Backs observeAccountInfo (kind 0) and loadCount (any other kind); the second also pushes the
 * stored count to countSubject.
 */
package app.preferences

import java.util.concurrent.Callable

class CountCallable(
    val owner: AccountRepositoryImpl,
    val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        0 -> owner.accountPreferences.loadAccountInfo()

        else -> {
            val result = owner.accountPreferences.loadCount()
            val countResult = result
            // loadCount's Completable drops the return value, so this push is how its count
            // reaches observers.
            owner.countSubject.onNext(countResult)
            result
        }
    }
}
