// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.api.account.bankpay;

import jp.cafis.sppay.sdk.api.CSPApiBase;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cafis.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;

/** Registers a bank account as a payment account. */
public class CSPAccountBankPayRegister extends CSPApiBase {

    public CSPAccountBankPayRegister() {
        super(new CSPAccountBankPayDto());
    }

    /**
     * Decides locally, with no server and no bank page: the delegate set on the request is never
     * called here, though the SDK's delegate interface exists to open and close that page.
     */
    @Override
    protected CSPResultDtoBase run() {
        CSPAccountRegisterResultDto result = new CSPAccountRegisterResultDto();
        if (!registrationAccepted()) {
            return notRegistered(result);
        }
        CSPAccountBankPayDto dto = (CSPAccountBankPayDto) getDto();
        CSPAccountInstantInputInformationQueryResultDto asked = dto.getInputInformationQueryResultDto();
        // Only the fields the bank asks for must be given.
        boolean valid = isDigits(dto.getBankCode(), 4, 4)
                && (asked == null || !asked.getBranchCodeFlag() || isDigits(dto.getBranchCode(), 3, 3))
                && (asked == null || !asked.getAccountNumFlag() || isDigits(dto.getAccountNum(), 7, 7))
                && (asked == null || !asked.getAccountNameFlag() || (dto.getAccountName() != null && !dto.getAccountName().isEmpty()));
        if (!valid) {
            return failed(result, "400", "The bank account details are not valid.", "INVALID_BANK_ACCOUNT");
        }
        result.setAccountNum(dto.getAccountNum());
        result.setBranchCode(dto.getBranchCode());
        result.setLimitType(dto.getLimitType());
        result.setAccountMethod(dto.getAccountType());
        return succeeded(result);
    }
}
