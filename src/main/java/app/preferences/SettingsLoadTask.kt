/*
 * A Callable returning customerIdValue for kind 0 and isSmsAuthRequired() otherwise; its result is
 * Any?, so callers must cast it.
 */
package app.preferences

import java.util.concurrent.Callable

class SettingsLoadTask(
    private val owner: AccountRepositoryImpl,
    private val kind: Int
) : Callable<Any?> {
    override fun call(): Any? =
        when (kind) {
            0 -> owner.accountPreferences.customerIdValue
            else -> owner.accountPreferences.isSmsAuthRequired()
        }
}
