/*
 * Reads one store field from CommonRepository's preferences by kind: 0 id, 1 name, 2 code, and any
 * other kind the store list.
 */
package app.preferences

import java.util.concurrent.Callable

class StoreQueryCallable(
    val owner: CommonRepository,
    val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        0 -> owner.commonPreferences.loadStoreId()

        1 -> owner.commonPreferences.loadStoreName()

        2 -> owner.commonPreferences.loadStoreCode()

        else -> owner.commonPreferences.loadStoreList()
    }
}
