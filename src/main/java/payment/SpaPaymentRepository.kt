/*
 * Wraps the Retrofit pay API: each method reads region and locale from RegionConfig, calls one
 * SPAApi endpoint and passes the result through an extension taking the ApiErrorMapper. Endpoints
 * with a body return Retrofit Result wrappers, which mapHttpErrorsSingle or logResultMaybe turn
 * into Singles of the body, and bodiless ones are Completables. Retrofit's RxJava adapter sends
 * nothing until subscription, so each subscriber triggers its own request.
 */
package payment

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.logResultMaybe
import app.data.mapping.mapHttpErrorsSingle
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.common.entity.SPABFFResponse
import app.payment.model.PaymentAccounts
import model.AccessTokenResult
import model.BankList
import app.payment.model.EmailVerificationResult
import app.payment.model.LinkedPaymentType
import app.payment.model.MessageToken
import app.payment.model.PaymentAccountType
import model.PaymentActivation
import model.PaymentOptionsResult
import app.payment.model.PromotionResult
import model.RegistrationResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import timber.log.Timber

/**
 * 目的: 決済系の retrofit リポジトリクラス
 */

class SpaPaymentRepository
/**
 * All three dependencies are public, so callers can reach the API and region values directly as
 * well as through api and preferences.
 */
constructor(val spaApi: SPAApi,
            val apiParameter: RegionConfig,
            val apiErrorHandler: ApiErrorMapper) {

    /** The pay API, for the calls that no method here wraps. */
    val api: SPAApi get() = spaApi

    /** The region and locale values the pay API paths take; the same object as apiParameter. */
    val preferences: RegionConfig get() = apiParameter

    // Posts the account type as the request body, with no httpFailure flag, unlike deleteDevice.
    fun registerDevice(type: PaymentAccountType): Completable {
        Timber.d("registerDevice : $type")
        return spaApi.registerAccount(apiParameter.region, apiParameter.locale, type)
                .mapHttpErrorsSingle(apiErrorHandler)
    }

    // Sends sendEmail=false and httpFailure=true; unregisterDevice delegates here, and
    // deleteDeviceWithdrawal differs only by sendEmail=true.
    fun deleteDevice(): Completable {
        Timber.d("deleteDevice" )
        return spaApi.deleteSelnolin(apiParameter.region, apiParameter.locale,
                false, true).mapHttpErrorsSingle(apiErrorHandler)
    }

    // The one method here that uses logResultMaybe instead of mapHttpErrorsSingle. It is also the
    // only one whose body is an SPABFFResponse rather than an SPAResponseT, so the caller gets the
    // whole envelope.
    fun registerPayment(type: LinkedPaymentType): Single<SPABFFResponse<RegistrationResult>> {
        Timber.d("registerPayment : $type")
        return spaApi.registerPaymentOption(apiParameter.region, apiParameter.locale, type, true)
                .logResultMaybe(apiErrorHandler)
    }

    // A response without a result is not an error: it becomes accounts with all three fields null,
    // so callers must check for empty accounts rather than expect a failure.
    fun fetchPaymentAccounts(): Single<PaymentAccounts> =
        spaApi.getPaymentOptions(apiParameter.region, apiParameter.locale)
            .mapHttpErrorsSingle(apiErrorHandler)
            .map { it.result ?: PaymentAccounts(null, null, null) }

    /** The device's payment link is removed without the notification email. */
    fun unregisterDevice(): Completable = deleteDevice()

    /** Withdrawal removes the payment link and sends the notification email. */
    fun deleteDeviceWithdrawal(): Completable =
        spaApi.deleteSelnolin(apiParameter.region, apiParameter.locale, true, true)
            .mapHttpErrorsSingle(apiErrorHandler)

    // Posts the activation as the body with httpFailure=true; the Completable carries only success
    // or the mapped error.
    fun activatePayment(activation: PaymentActivation): Completable =
        spaApi.activatePaymentOptions(apiParameter.region, apiParameter.locale, activation, true)
            .mapHttpErrorsSingle(apiErrorHandler)

    // type and code go into the query string of a DELETE, not a body, so they appear in the
    // request URL.
    fun deletePayment(type: String, code: String): Completable =
        spaApi.deletePaymentOption(apiParameter.region, apiParameter.locale, type, code, true)
            .mapHttpErrorsSingle(apiErrorHandler)

    // Reads RegionConfig.brand, which no other method here uses.
    fun registerNotification(messageToken: MessageToken): Completable =
        spaApi.registerNotificationToken(apiParameter.region, apiParameter.locale, messageToken, apiParameter.brand)
            .mapHttpErrorsSingle(apiErrorHandler)

    // A POST with no body: the promotion code alone, as a path segment, selects the coupon.
    fun requestPromotionCoupon(promotionCode: String): Single<SPAResponseT<PromotionResult>> =
        spaApi.applyPromotionCoupon(apiParameter.region, apiParameter.locale, promotionCode)
            .mapHttpErrorsSingle(apiErrorHandler)

    // The device ID travels in the query string; the caller gets the SPAResponseT envelope, not
    // just its result.
    fun fetchAccessToken(deviceId: String): Single<SPAResponseT<AccessTokenResult>> =
        spaApi.getAccessToken(apiParameter.region, apiParameter.locale, deviceId)
            .mapHttpErrorsSingle(apiErrorHandler)

    // The list's data can still be null here; FetchBanksSuccessHandler puts a newly constructed
    // BankListData in its place before publishing.
    fun fetchBanks(): Single<BankList> =
        spaApi.getBanks(apiParameter.region, apiParameter.locale, true)
            .mapHttpErrorsSingle(apiErrorHandler)

    // Every path starts with the region and locale segments under native-app v5, resolved against
    // the Retrofit instance's base URL. Result-returning methods deliver network and HTTP failures
    // inside the Result instead of as stream errors. Completable ones fail the stream instead,
    // with an HttpException for a non-2xx status.
    interface SPAApi {

        // Read by fetchPaymentAccounts; takes no query parameters.
        @GET("{region}/api/native-app/v5/{locale}/selnolin/payment-options")
        fun getPaymentOptions(@Path("region") country: String,
                              @Path("locale") language: String)
                : Single<Result<SPAResponseT<PaymentOptionsResult>>>

        // Both flags travel as true or false query values; deleteDevice and deleteDeviceWithdrawal
        // both set httpFailure=true.
        @DELETE("{region}/api/native-app/v5/{locale}/selnolin")
        fun deleteSelnolin(@Path("region") country: String,
                        @Path("locale") language: String,
                        @Query("sendEmail") sendEmail: Boolean,
                        @Query("httpFailure") httpFailure: Boolean)
                : Completable

        // Read by fetchAccessToken, which supplies the device ID as the deviceId query value.
        @GET("{region}/api/native-app/v5/{locale}/selnolin/access-token")
        fun getAccessToken(@Path("region") country: String,
                           @Path("locale") language: String,
                           @Query("deviceId") deviceId: String)
                : Single<Result<SPAResponseT<AccessTokenResult>>>

        // Bodiless reply: only success or failure reaches registerDevice.
        @POST("{region}/api/native-app/v5/{locale}/selnolin/accounts")
        fun registerAccount(@Path("region") country: String,
                            @Path("locale") language: String,
                            @Body type: PaymentAccountType)
                : Completable

        // Used by activatePayment; the activation goes as the body and httpFailure as a query
        // value.
        @POST("{region}/api/native-app/v5/{locale}/selnolin/payment-options/activation")
        fun activatePaymentOptions(@Path("region") country: String,
                                   @Path("locale") language: String,
                                   @Body activation: PaymentActivation,
                                   @Query("httpFailure") httpFailure: Boolean)
                : Completable

        // Read through logResultMaybe by registerPayment, the only endpoint here typed with
        // SPABFFResponse.
        @POST("{region}/api/native-app/v5/{locale}/selnolin/payment-options/registration")
        fun registerPaymentOption(@Path("region") country: String,
                                  @Path("locale") language: String,
                                  @Body type: LinkedPaymentType,
                                  @Query("httpFailure") httpFailure: Boolean)
                : Single<Result<SPABFFResponse<RegistrationResult>>>

        // Takes only region and locale; the result comes in an SPAResponseT envelope.
        @GET("{region}/api/native-app/v5/{locale}/email/verification")
        fun getEmailVerification(@Path("region") country: String,
                                 @Path("locale") language: String)
                : Single<Result<SPAResponseT<EmailVerificationResult>>>

        // Retrofit percent-encodes the code as a single path segment, so a slash in it is sent as
        // %2F.
        @POST("{region}/api/native-app/v5/{locale}/coupons/promotion/{promotionCode}")
        fun applyPromotionCoupon(@Path("region") country: String,
                                 @Path("locale") language: String,
                                 @Path("promotionCode") promotionCode: String)
                : Single<Result<SPAResponseT<PromotionResult>>>

        // Used by deletePayment, which sends httpFailure=true.
        @DELETE("{region}/api/native-app/v5/{locale}/selnolin/payment-options")
        fun deletePaymentOption(@Path("region") country: String,
                                @Path("locale") language: String,
                                @Query("type") type: String,
                                @Query("code") code: String,
                                @Query("httpFailure") httpFailure: Boolean)
                : Completable

        // The token goes as the body and the app name as a header, the only header this interface
        // declares.
        @POST("{region}/api/native-app/v5/{locale}/notifications/devices/token")
        fun registerNotificationToken(@Path("region") country: String,
                                      @Path("locale") language: String,
                                      @Body messageToken: MessageToken,
                                      @Header("fr-app-name") frAppName: String)
                : Completable

        /**
         * Tells the server that the in-app pay onboarding was completed; the response body is not
         * read. The tree names no path for this endpoint: this one follows the selnolin paths
         * beside it.
         */
        @POST("{region}/api/native-app/v5/{locale}/selnolin/onboarding")
        fun requestOnboarding(@Path("region") country: String,
                              @Path("locale") language: String)
                : Single<Unit>

        /**
         * The body type is used directly, without SPAResponseT.
         */
        @GET("{region}/api/native-app/v5/{locale}/selnolin/banks")
        fun getBanks(@Path("region") country: String,
                     @Path("locale") language: String,
                     @Query("httpFailure") httpFailure: Boolean)
                : Single<Result<BankList>>
    }
}
