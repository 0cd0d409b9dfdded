/*
 * Reports a screen view for the new-registration path under the "membership" context, then opens
 * account registration. It passes the fragment and 13, so the report always comes before
 * navigation.
 */
package account

import app.config.SharedHolder
import kotlin.jvm.internal.Lambda

class NewRegistrationPrompt(val fragment: AccountSettingFragment) : Lambda<Unit>(1), Function1<SharedHolder, Unit> {
    override fun invoke(it: SharedHolder) {
        fragment.settingsRouter.sendScreenView(
            "/app/membership/login_newregistration",
            fragment.javaClass.name,
            screenContext = "membership"
        )
        fragment.navigator.openAccountRegistration(fragment, 13)
    }
}
