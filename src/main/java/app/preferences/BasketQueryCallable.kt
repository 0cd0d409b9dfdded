/*
 * Reads one basket field from CommonRepository's preferences, picked by kind 0 to 5, with any
 * other kind reading the expiry; the result type differs per kind, hence Any?.
 */
package app.preferences

import java.util.concurrent.Callable

class BasketQueryCallable(
    val owner: CommonRepository,
    val kind: Int,
) : Callable<Any?> {

    /**
     * An out-of-range kind such as 6 or -1 reads the expiry rather than failing to match.
     */
    override fun call(): Any? = when (kind) {
        0 -> owner.commonPreferences.loadBasketId()

        1 -> owner.commonPreferences.loadBasketCount()

        2 -> owner.commonPreferences.loadBasketItems()

        3 -> owner.commonPreferences.loadBasketToken()

        4 -> owner.commonPreferences.loadBasketUpdatedAt()

        5 -> owner.commonPreferences.loadBasketStatus()

        else -> owner.commonPreferences.loadBasketExpiry()
    }
}
