package payment

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import jp.cafis.sppay.sdk.dto.account.CSPAccountOTATokenRequestResultDto

/**
 * Last step of the payment code chain: a token refused as unauthorised (status 401) drops the cached
 * access token, so the next refresh asks for a new one. The answer is passed on unchanged.
 */
class UpdateStateStep(private val manager: PaymentDataManager) :
    Function<CSPAccountOTATokenRequestResultDto, Single<CSPAccountOTATokenRequestResultDto>> {
    override fun apply(result: CSPAccountOTATokenRequestResultDto): Single<CSPAccountOTATokenRequestResultDto> {
        if (!result.isSuccess && result.statusCode == "401") {
            manager.accessTokenCache.value = null
            manager.accessTokenCache.expiresAt = 0L
        }
        return Single.just(result)
    }
}
