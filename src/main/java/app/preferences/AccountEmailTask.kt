/*
 * Deferred write behind saveEmail (kind 0) and saveBasketId (any other kind); value reaches the
 * store unchanged when the Completable runs.
 */
package app.preferences

class AccountEmailTask(
    val owner: AccountRepositoryImpl,
    val value: String,
    val kind: Int,
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> owner.accountPreferences.saveEmail(value)

            else -> owner.accountPreferences.saveBasketId(value)
        }
    }
}
