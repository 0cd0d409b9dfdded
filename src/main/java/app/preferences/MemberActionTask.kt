/*
 * Deferred write behind saveMemberId (kind 0) and saveToken (any other kind); value may be null
 * and is passed on as is.
 */
package app.preferences

class MemberActionTask(
    val owner: AccountRepositoryImpl,
    val value: String?,
    val kind: Int,
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> owner.accountPreferences.saveMemberId(value)

            else -> owner.accountPreferences.saveToken(value)
        }
    }
}
