package account

import app.config.SharedHolder
import membership.withdrawal.WithdrawalFragment
import ms.LambdaBase

class OpenPanelAction(val fragment: AccountSettingFragment) : LambdaBase(1), Function1<SharedHolder, Unit> {
    override fun invoke(it: SharedHolder) {
        // Each call creates a fresh WithdrawalFragment. Nothing happens when getFragNav() returns
        // null.
        fragment.getNavigator().getFragNav()?.let { nav ->
            nav.pushFragment(WithdrawalFragment(), nav.rootAnimSet)
        }
    }
}
