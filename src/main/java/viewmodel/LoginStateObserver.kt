package viewmodel

/**
 * Refreshes the user's data whenever the login state changes.
 */
class LoginStateObserver(private val viewModel: HomeViewModel) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        viewModel.repository.refreshUserData()
    }
}
