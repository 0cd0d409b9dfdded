package account

import app.config.SharedHolder
import ms.LambdaBase

/**
 * The same screen path is logged as in NewRegistrationPrompt; only the navigation target and its
 * code differ.
 */
class NewRegistrationRequest(val fragment: AccountSettingFragment) : LambdaBase(1), Function1<SharedHolder, Unit> {
    override fun invoke(it: SharedHolder) {
        fragment.firebaseAnalyticsManager.sendScreenView(
            "/app/membership/login_newregistration",
            fragment.javaClass.name,
            category = "membership"
        )
        fragment.getNavigator().openWebLogin(fragment, 11)
    }
}
