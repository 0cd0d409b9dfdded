/*
 * Pushes a new LogoutFragment onto the fragment navigator's stack with the root animation set. The
 * account fragment is set as its target with 12. When getFragNav() returns null, nothing happens.
 */
package account

import app.config.SharedHolder
import kotlin.jvm.internal.Lambda

class OpenDialogAction(val fragment: AccountSettingFragment) : Lambda<Unit>(1), Function1<SharedHolder, Unit> {
    override fun invoke(it: SharedHolder) {
        fragment.navigator.getFragNav()?.let { nav ->
            val panel = LogoutFragment()
            panel.setTargetFragment(fragment, 12)
            nav.pushFragment(panel, nav.rootAnimSet)
        }
    }
}
