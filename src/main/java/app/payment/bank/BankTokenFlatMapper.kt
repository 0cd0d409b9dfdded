/*
 * Third step of registerBankAccount. It takes the string from requestAccessToken and fetches input
 * information for the view model's bankCode, read when the step runs.
 */
package app.payment.bank

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto

class BankTokenFlatMapper(private val viewModel: BankAccountViewModel) : Function<String, Single<CSPAccountInstantInputInformationQueryResultDto>> {

    override fun apply(t: String): Single<CSPAccountInstantInputInformationQueryResultDto> {
        return viewModel.manager.fetchInputInformation(viewModel.bankCode, t)
    }

}
