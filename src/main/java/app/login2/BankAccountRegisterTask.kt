/*
 * Builds and runs a bank-pay account registration through the payment SDK, blocking on the calling
 * thread when call() runs. The register object comes from CSPApiFactory, its dto is filled from
 * the constructor values, and execute() is run. Success returns the SDK's result dto. Failure is
 * logged and turned into a CspRegisterBankException, so callers never receive a failed result.
 */
package app.login2

import app.error.ErrorCodes
import app.logging.Logger
import com.quamenix.selnolin.exceptions.CspRegisterBankException
import java.util.concurrent.Callable
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayRegister
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto
import jp.cafis.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import jp.cafis.sppay.sdk.factory.CSPApiFactory

/**
 * accountNum, branchCode and depositType are optional; bankCode, accountName, inputInformation and
 * delegate are always required.
 */
internal class BankAccountRegisterTask(
    val gateway: TokenFetcher,
    val accountNum: String?,
    val branchCode: String?,
    val depositType: String?,
    val bankCode: String,
    val accountName: String,
    val inputInformation: CSPAccountInstantInputInformationQueryResultDto,
    val delegate: CSPAccountBankPayDelegate
) : Callable<CSPAccountRegisterResultDto> {
    override fun call(): CSPAccountRegisterResultDto {
        val cspAccountBankPayRegister = CSPApiFactory.getApi<CSPAccountBankPayRegister>(CSPAccountBankPayRegister::class.java)
        // Every field set below goes onto the dto this register handed out, so all of them must be
        // assigned before execute() runs.
        val cspAccountInstantPayDto = cspAccountBankPayRegister.getDto() as CSPAccountBankPayDto
        // isNullOrEmpty skips both null and "", so a blank value leaves the dto's own field
        // untouched rather than clearing it.
        if (!accountNum.isNullOrEmpty()) {
            cspAccountInstantPayDto.accountNum = accountNum
        }
        if (!branchCode.isNullOrEmpty()) {
            cspAccountInstantPayDto.branchCode = branchCode
        }
        if (!depositType.isNullOrEmpty()) {
            cspAccountInstantPayDto.depositType = depositType
        }
        // accountType and limitType are fixed strings, sent the same on every call whatever the
        // input.
        cspAccountInstantPayDto.accountType = "03"
        cspAccountInstantPayDto.bankCode = bankCode
        cspAccountInstantPayDto.accountName = accountName
        cspAccountInstantPayDto.inputInformationQueryResultDto = inputInformation
        cspAccountInstantPayDto.delegate = delegate
        cspAccountInstantPayDto.limitType = "1"

        // execute() only reports success or failure as a Boolean; the details are read afterwards
        // from resultDto.
        val isSuccess = cspAccountBankPayRegister.execute()
        return if (isSuccess) {
            cspAccountBankPayRegister.resultDto as CSPAccountRegisterResultDto
        } else {
            // Each field is read through a cast of resultDto; if the SDK gave back another type, a
            // ClassCastException would surface instead of the exception below.
            Logger.FOREST.log("CSPAccountBankPayRegister:: error statusCode : ${(cspAccountBankPayRegister.resultDto as CSPAccountRegisterResultDto).statusCode}, " +
                    "message : ${(cspAccountBankPayRegister.resultDto as CSPAccountRegisterResultDto).errorMessage}, " +
                    "type = ${(cspAccountBankPayRegister.resultDto as CSPAccountRegisterResultDto).developmentMessage}")
            // The exception carries the SDK's errorMessage, an ErrorCodes built from
            // developmentMessage, and TokenFetcher.formatError text tagged with the API name.
            throw CspRegisterBankException(
                (cspAccountBankPayRegister.resultDto as CSPAccountRegisterResultDto).errorMessage,
                ErrorCodes((cspAccountBankPayRegister.resultDto as CSPAccountRegisterResultDto).developmentMessage),
                TokenFetcher.formatError("CSPAccountBankPayRegister", cspAccountBankPayRegister.resultDto)
            )
        }
    }
}
