package app.preferences

/**
 * Kind 0 clears the login session; every other kind clears the profile (email and user name).
 */
class AccountClearTask(
    val owner: AccountRepositoryImpl,
    val kind: Int,
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        when (kind) {
            0 -> owner.accountPreferences.clearSession()
            else -> {
                owner.accountPreferences.setEmail("")
                owner.accountPreferences.setUserName("")
            }
        }
    }
}
