package app.favorites

import app.login.LoginUseCaseImpl
import io.reactivex.rxjava3.functions.Action

/**
 * Runs once the redirect cookies are in the cookie store: the web view then goes on to the
 * redirect's Location. A redirect without a Location header reloads the redirect URL instead.
 */
class CookieSyncAction(
    val url: String,
    val useCaseImpl: LoginUseCaseImpl,
    val redirectUrl: String?
) : Action {
    override fun run() {
        if (url.isNotEmpty()) {
            useCaseImpl.locationHeaderUrlSubject.onNext(url)
        } else if (!redirectUrl.isNullOrEmpty()) {
            useCaseImpl.urlToLoadSubject.onNext(redirectUrl)
        }
    }
}
