/*
 * Function object that stores each received instant-input query result in the view model's
 * inputInformation field, replacing the previous value.
 */
package app.payment.bank

import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto

class AccountInfoObserver(
        private val viewModel: BankAccountViewModel
) : (CSPAccountInstantInputInformationQueryResultDto) -> Unit {
    override fun invoke(info: CSPAccountInstantInputInformationQueryResultDto) {
        viewModel.inputInformation.set(info)
    }
}
