/*
 * Wraps one class in several RxJava callbacks, and two shared instances are exposed under separate
 * names for different uses. As a function it reads the subject claim from a token response. As a
 * predicate it passes only non-empty lists. As a supplier it gives a fresh LinkedHashMap on each
 * call, and its injector method does nothing.
 */
package app.auth

import android.util.Base64
import dagger.android.AndroidInjector
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.functions.Function
import org.json.JSONObject
import app.payment.model.DocomoTokenResponse as TokenResponse
import java.util.LinkedHashMap

internal class SessionHelper : AndroidInjector<Any?>, Function<TokenResponse, String>, Predicate<Any>, Supplier<Any> {
    companion object {
        @JvmField
        val subjectParser = SessionHelper()
        @JvmField
        val nonEmptyFilter = SessionHelper()

    }
    override fun apply(response: TokenResponse): String {
        val idToken = response.idToken
        // The payload is the second dot-separated segment, decoded as URL-safe Base64; a token
        // without a dot throws an index error, and a payload without "sub" makes getString throw.
        val claimSet = JSONObject(String(Base64.decode(idToken.split(".")[1], Base64.URL_SAFE)))
        return claimSet.getString("sub")
    }

    override fun inject(o: Any?) {

    }

    override fun test(o: Any): Boolean {
        // Throws ClassCastException unless the argument is a List.
        return (o as List<Any?>).isNotEmpty()
    }

    override fun get(): Any {
        return LinkedHashMap<Any, Any>()
    }


}
