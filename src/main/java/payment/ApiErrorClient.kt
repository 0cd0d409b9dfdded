package payment

import app.data.mapping.ApiErrorMapper

/**
 * The payment API client that reports API errors through the error mapper (built by
 * ApiErrorFactory from the Retrofit API and the mapper).
 */
class ApiErrorClient(
    val api: ApiErrorInterface,
    val handler: ApiErrorMapper
) {
    /** The Retrofit API this client calls. */
    interface ApiErrorInterface {
        /** docomo's token endpoint: the tokens an authorisation code stands for. */
        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("token")
        fun getToken(@retrofit2.http.Field("grant_type") grantType: String, @retrofit2.http.Field("code") code: String,
                     @retrofit2.http.Field("redirect_uri") redirectUri: String): io.reactivex.rxjava3.core.Single<app.payment.model.DocomoTokenResponse>
    }
}
