/*
 * Checks that the login URL from LoginUseCaseImpl carries the state and the PKCE code challenge
 * saved on the use case. Rx's io and main-thread schedulers are swapped for trampoline, so the
 * Single runs on the calling thread, and they are reset after each test.
 */
package app.login

import android.net.Uri
import codec.PkceCodec
import com.dorritor.ja.catalogue.AppTestRunner
import di.AppComponent
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LoginUseCaseImplTest {

    @After fun resetSchedulers() { RxJavaPlugins.reset(); RxAndroidPlugins.reset() }

    /** The login page opened by getLoginUrl carries the state and code challenge that the callback is checked and exchanged with. */
    @Test
    fun loginUrlCarriesTheSavedStateAndVerifier() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val useCase = AppComponent(RuntimeEnvironment.getApplication()).webLoginUseCaseInput.get() as LoginUseCaseImpl

        val url = Uri.parse(useCase.getLoginUrl().blockingGet())
        assertEquals(useCase.savedState, url.getQueryParameter("state"))
        // The expected challenge is the saved nonce hashed with SHA-256 and encoded, with '='
        // padding stripped; a null nonce expects the parameter to be absent, since both sides are
        // then null.
        assertEquals(useCase.savedNonce?.let { PkceCodec.Challenge.create(it).hash("SHA-256").encode().replace("=", "") },
            url.getQueryParameter("codeChallenge"))
    }
}
