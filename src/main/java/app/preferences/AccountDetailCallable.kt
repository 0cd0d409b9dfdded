package app.preferences

import java.util.concurrent.Callable

/**
 * Kind 0 reads the email, every other kind the linkage sub; a missing value reads as "".
 */
class AccountDetailCallable(
    val owner: AccountRepositoryImpl,
    val kind: Int,
) : Callable<String> {
    override fun call(): String = when (kind) {
        0 -> owner.accountPreferences.getEmailAddress() ?: ""
        else -> owner.accountPreferences.linkageSub
    }
}
