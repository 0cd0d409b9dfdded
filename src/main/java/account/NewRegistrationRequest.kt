/*
 * Sends the same screen view path and context as NewRegistrationPrompt, then opens web login with
 * the fragment and 11 instead.
 */
package account

import app.config.SharedHolder
import kotlin.jvm.internal.Lambda

class NewRegistrationRequest(val fragment: AccountSettingFragment) : Lambda<Unit>(1), Function1<SharedHolder, Unit> {
    override fun invoke(it: SharedHolder) {
        fragment.settingsRouter.sendScreenView(
            "/app/membership/login_newregistration",
            fragment.javaClass.name,
            screenContext = "membership"
        )
        fragment.navigator.openWebLogin(fragment, 11)
    }
}
