package app.login3

import io.reactivex.rxjava3.core.Completable

/** Action invoked when the login request has to be retried. It repeats the login request to
 * the API with given parameters. */
internal class LoginRetryAction(
    val repository: LoginRepositoryImpl<Any>,
    val authKey: String,
    val basketId: String
) : Function0<Completable> {
    /**
     * Repeats the whole login with the same key and basket id.
     */
    override fun invoke(): Completable = repository.login(authKey, basketId)
}
