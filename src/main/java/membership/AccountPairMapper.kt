/*
 * Rx function that pairs one fixed account with each incoming boolean, so observeAccount can carry
 * the stored linkage flag alongside the account.
 */
package membership

import kotlin.Pair

import account.settings2.AccountSettingBusinessModel

import io.reactivex.rxjava3.functions.Function

class AccountPairMapper constructor(
        private val account: AccountSettingBusinessModel
) : Function<Boolean, Pair<AccountSettingBusinessModel, Boolean>> {
    override fun apply(o: Boolean): Pair<AccountSettingBusinessModel, Boolean> {
        return Pair(account, o)
    }
}
