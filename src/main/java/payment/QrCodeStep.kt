package payment

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import jp.cafis.sppay.sdk.api.account.CSPAccountOTATokenRequest
import jp.cafis.sppay.sdk.dto.account.CSPAccountOTATokenRequestDto
import jp.cafis.sppay.sdk.dto.account.CSPAccountOTATokenRequestResultDto
import jp.cafis.sppay.sdk.factory.CSPApiFactory

/**
 * Third step of the payment code chain: asks the card SDK for a one-time token of [cardId] with the
 * access token. The SDK's answer is passed on whether it succeeded or not.
 */
class QrCodeStep(private val manager: PaymentDataManager, private val cardId: String?) :
    Function<String, Single<CSPAccountOTATokenRequestResultDto>> {
    override fun apply(accessToken: String): Single<CSPAccountOTATokenRequestResultDto> = Single.fromCallable {
        val request = CSPApiFactory.getApi(CSPAccountOTATokenRequest::class.java)
        val dto = request.dto as CSPAccountOTATokenRequestDto
        dto.cAccessToken = accessToken
        dto.cardId = cardId
        request.execute()
        request.resultDto as CSPAccountOTATokenRequestResultDto
    }
}
