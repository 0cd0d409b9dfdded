package app.preferences

class PreferenceUpdateTask(
    val owner: AccountRepositoryImpl,
    val rememberMe: Boolean,
    val enabled: Boolean,
) : yq.a_2 {

    override fun run() {
        owner.accountPreferences.updateLoginState(rememberMe, enabled)
        // Observers always receive false here, whatever rememberMe and enabled were.
        owner.loggedInSubject.c(false)
    }
}
