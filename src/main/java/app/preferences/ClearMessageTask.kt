/*
 * Deferred clears behind clearEmail (kind 0) and clearSub (any other kind), writing an empty
 * string to the chosen field.
 */
package app.preferences

class ClearMessageTask(
    val owner: AccountRepositoryImpl,
    val kind: Int,
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> owner.accountPreferences.saveEmail("")

            else -> owner.accountPreferences.saveSub("")
        }
    }
}
