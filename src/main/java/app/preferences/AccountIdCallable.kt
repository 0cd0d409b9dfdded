package app.preferences

import java.util.concurrent.Callable

/**
 * Kind 0 reads the basket id, every other kind the member id; a missing value reads as "".
 */
class AccountIdCallable(
    val owner: AccountRepositoryImpl,
    val kind: Int,
) : Callable<String> {
    override fun call(): String = when (kind) {
        0 -> owner.accountPreferences.basketId ?: ""
        else -> owner.accountPreferences.memberId
    }
}
