package account

import app.config.SharedHolder
import ms.LambdaBase

class OpenDialogAction(val fragment: AccountSettingFragment) : LambdaBase(1), Function1<SharedHolder, Unit> {
    override fun invoke(it: SharedHolder) {
        // When getFragNav() returns null, nothing is pushed and the tap has no effect.
        fragment.getNavigator().getFragNav()?.let { nav ->
            val panel = LogoutFragment()
            panel.n0(12, fragment)
            nav.pushFragment(panel, nav.rootAnimSet)
        }
    }
}
