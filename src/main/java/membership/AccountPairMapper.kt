package membership

import kotlin.Pair

import account.settings2.AccountSettingBusinessModel

import yq.j_2

/**
 * Pairs the fixed account with each Boolean passed to apply.
 */
class AccountPairMapper constructor(
        private val account: AccountSettingBusinessModel
) : j_2<Boolean, Pair<AccountSettingBusinessModel, Boolean>> {
    override fun apply(o: Boolean): Pair<AccountSettingBusinessModel, Boolean> {
        return Pair(account, o)
    }
}
