package app.storesetting

import account.settings2.AccountSettingBusinessModel

/**
 * Maps account settings to hasLinkage, which the use case reads as isGuest.
 */
object ToSingleFunction : yq.j_2<AccountSettingBusinessModel, wq.j_2<Boolean>> {
    override fun apply(it: AccountSettingBusinessModel): wq.j_2<Boolean> {
        return wq.j_2.just(it.hasLinkage)
    }
}
