package account

import app.config.SharedHolder
import ms.LambdaBase

class NewRegistrationPrompt(val fragment: AccountSettingFragment) : LambdaBase(1), Function1<SharedHolder, Unit> {
    override fun invoke(it: SharedHolder) {
        fragment.firebaseAnalyticsManager.sendScreenView(
            "/app/membership/login_newregistration",
            fragment.javaClass.name,
            category = "membership"
        )
        // Unlike NewRegistrationRequest, this opens account registration rather than web login,
        // and passes 13 instead of 11.
        fragment.getNavigator().openAccountRegistration(fragment, 13)
    }
}
