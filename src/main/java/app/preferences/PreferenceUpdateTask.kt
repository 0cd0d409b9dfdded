/*
 * Action behind updateLoginState: saves both flags, then pushes false to loggedInSubject.
 */
package app.preferences

class PreferenceUpdateTask(
    val owner: AccountRepositoryImpl,
    val rememberMe: Boolean,
    val enabled: Boolean,
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        owner.accountPreferences.updateLoginState(rememberMe, enabled)
        // False is pushed whatever the arguments, e.g. (true, true) still tells observeLoggedIn
        // subscribers false.
        owner.loggedInSubject.onNext(false)
    }
}
