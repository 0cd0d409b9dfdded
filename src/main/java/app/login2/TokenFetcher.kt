package app.login2

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase

class TokenFetcher {
    @JvmField
    val errorSubject: io.reactivex.rxjava3.subjects.PublishSubject<Exception>

    init {
        errorSubject = androidx.activity.b_2.p("create(...)")
    }

    /**
     * Wraps a StorageOrToken built from selector 0, the given token and this fetcher.
     */
    fun requestToken(token: String): SingleFromCallable<*> {
        val source = StorageOrTokenTask(0, token, this)
        return SingleFromCallable(source)
    }

    /**
     * Registers the customer's access [token] with the card SDK (as requestToken), typed as the
     * result the registration sources take.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAccessTokenManager(token: String): io.reactivex.rxjava3.core.Single<model.ActivationResult> =
        requestToken(token) as io.reactivex.rxjava3.core.Single<model.ActivationResult>

    /** The one-line description of an SDK failure; see the companion's formatError. */
    @JvmName("formatErrorOf")
    fun formatError(api: String, base: CSPResultDtoBase): String = Companion.formatError(api, base)

    companion object {
        @JvmField
        var instance: TokenFetcher? = null

        @JvmStatic
        fun formatError(api: String, base: CSPResultDtoBase): String {
            // Puts the API name and the result's status code, error message, development message
            // and moreInfo into one string.
            return "API: " + api + ", resultDto.statusCode: " + base.statusCode + ", resultDto.errorMessage: " + base.errorMessage + ", resultDto.developmentMessage: " + base.developmentMessage + " resultDto.moreInfo: " + base.moreInfo
        }
    }
}
