/*
 * Runs the login flow in two halves. login encodes the credentials and sends them through
 * LoginRepository along with a value read from SettingsSource. It returns nothing itself, so
 * callers get results only by subscribing to observeLoginData. That stream relays each repository
 * result once three SettingsSource steps have finished for it.
 */
package app.login4

import android.util.Base64
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.config.NetworkStateObserver
import app.login3.LoginRepository
import app.preferences.SettingsSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import login2.NativeLoginBusinessModel
import org.json.JSONObject

class LoginUseCaseImpl constructor(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val loginDataManager: LoginRepository<NativeLoginBusinessModel>,
    private val accountPreferencesDataManager: SettingsSource,
) :
    BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), LoginUseCase {

    /**
     * Each result waits for the three completables to finish one after another; if any of them
     * fails, the error ends the stream and that result is never emitted.
     */
    override fun observeLoginData(): Observable<NativeLoginBusinessModel> {
        return loginDataManager.getLoginResults()
            .flatMap { loginResult ->
                // The session is stored (tokens cleared, member and basket ids saved) before the result goes on.
                accountPreferencesDataManager.observeOnboarding()
                    .andThen(accountPreferencesDataManager.observeName(loginResult.memberId))
                    .andThen(accountPreferencesDataManager.observePreference(loginResult.basketId))
                    .andThen(Observable.just(loginResult))
            }
    }

    override fun login(email: String, password: String) {
        val requestCall = accountPreferencesDataManager.getStateFlow()
            .flatMapCompletable { locale ->
                val params = HashMap<String, String>(2)
                params["loginId"] = email
                params["password"] = password
                // Builds the JSON object {"loginId": email, "password": password} and takes its
                // UTF-8 bytes.
                val credentials = JSONObject(params as Map<*, *>?).toString().toByteArray()
                // Base64.DEFAULT wraps the output at 76 characters and ends it with a newline, so
                // the repository receives that exact text.
                val credentialsBase64 = Base64.encodeToString(credentials, Base64.DEFAULT)
                loginDataManager.login(
                    credentialsBase64,
                    locale)
            }
        // The retry lambda calls login again with the same email and password, so the whole
        // request is rebuilt from scratch.
        executeUseCase(requestCall, Failure.ResolutionType.RETRY) { login(email, password) }
    }
}
