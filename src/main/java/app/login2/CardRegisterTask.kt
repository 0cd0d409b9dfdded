/*
 * Registers a credit card through the payment SDK, blocking on the calling thread when call()
 * runs. The register object from CSPApiFactory gets its dto filled from the card values, then
 * execute() runs. Success becomes a CardAccountResult. Failure is logged and thrown as a
 * CspRegisterCardException.
 */
package app.login2

import app.payment.model.CardAccountResult
import app.error.ErrorCodes
import app.logging.Logger
import com.quamenix.selnolin.exceptions.CspRegisterCardException
import java.util.concurrent.Callable
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditRegister
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto
import jp.cafis.sppay.sdk.dto.account.credit.CSPAccountCreditDto
import jp.cafis.sppay.sdk.factory.CSPApiFactory

internal class CardRegisterTask(
    val gateway: TokenFetcher,
    val number: String,
    val expirationDate: String,
    val cvv: String,
    val name: String,
    val delegate: CSPAccountCreditDelegate
) : Callable<CardAccountResult> {
    /**
     * Unlike the bank task, every card field is a non-null String and is copied without an
     * emptiness check, so empty input reaches the SDK as-is.
     */
    override fun call(): CardAccountResult {
        val cspAccountCreditRegister: CSPAccountCreditRegister = CSPApiFactory.getApi<CSPAccountCreditRegister>(CSPAccountCreditRegister::class.java)
        val cspAccountCreditDto: CSPAccountCreditDto = cspAccountCreditRegister.getDto() as CSPAccountCreditDto
        // accountType and limitType are fixed strings.
        cspAccountCreditDto.accountType = "01"
        cspAccountCreditDto.accountNum = number
        // expirationDate is written twice, to expiryDate and to optionalData2, while the holder
        // name travels in optionalData1.
        cspAccountCreditDto.expiryDate = expirationDate
        cspAccountCreditDto.cvv = cvv
        cspAccountCreditDto.optionalData1 = name
        cspAccountCreditDto.optionalData2 = expirationDate
        // 3-D Secure is switched on for every card registration.
        cspAccountCreditDto.isThreeDSecure = true
        cspAccountCreditDto.delegate = delegate
        cspAccountCreditDto.limitType = "1"

        val isSuccess = cspAccountCreditRegister.execute()
        if (isSuccess) {
            // The account number, limit type and method come from the SDK's result dto, not from
            // the input values.
            return CardAccountResult(
                (cspAccountCreditRegister.resultDto as CSPAccountRegisterResultDto).accountNum,
                (cspAccountCreditRegister.resultDto as CSPAccountRegisterResultDto).limitType,
                (cspAccountCreditRegister.resultDto as CSPAccountRegisterResultDto).accountMethod
            )
        } else {
            Logger.FOREST.log("CSPAccountCreditRegister:: error statusCode : ${(cspAccountCreditRegister.resultDto as CSPAccountRegisterResultDto).statusCode}, " +
                    "message : ${(cspAccountCreditRegister.resultDto as CSPAccountRegisterResultDto).errorMessage}, " +
                    "type = ${(cspAccountCreditRegister.resultDto as CSPAccountRegisterResultDto).developmentMessage}")
            // The message, the ErrorCodes built from developmentMessage and the formatted text all
            // come from the same result dto that was logged above.
            throw CspRegisterCardException(
                (cspAccountCreditRegister.resultDto as CSPAccountRegisterResultDto).errorMessage,
                ErrorCodes((cspAccountCreditRegister.resultDto as CSPAccountRegisterResultDto).developmentMessage),
                TokenFetcher.formatError("CSPAccountCreditRegister", cspAccountCreditRegister.resultDto)
            )
        }
    }
}
