/*
 * Pushes a new WithdrawalFragment with the root animation set each time it runs. When getFragNav()
 * returns null, it does nothing.
 */
package account

import app.config.SharedHolder
import membership.withdrawal.WithdrawalFragment
import kotlin.jvm.internal.Lambda

class OpenPanelAction(val fragment: AccountSettingFragment) : Lambda<Unit>(1), Function1<SharedHolder, Unit> {
    override fun invoke(it: SharedHolder) {
        fragment.navigator.getFragNav()?.let { nav ->
            nav.pushFragment(WithdrawalFragment(), nav.rootAnimSet)
        }
    }
}
