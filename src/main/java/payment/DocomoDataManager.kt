package payment

import app.auth.SessionHelper
import io.reactivex.rxjava3.core.Single

/**
 * Data manager of the docomo (d payment) registration screen, over the payment API client.
 */
class DocomoDataManager(val apiErrorClient: ApiErrorClient) {

    /** Exchanges the docomo authorisation [code] for its tokens: the id token's subject is the member's open id. */
    fun getAuthToken(code: String): Single<String> = apiErrorClient.api
        .getToken("authorization_code", code, "https://www.shop.example/jp/ja/pay/dpay/interface/authentication_result_acquisition")
        .map(SessionHelper.subjectParser)
}
