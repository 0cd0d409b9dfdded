// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.api.account.instant;

import jp.cafis.sppay.sdk.api.CSPApiBase;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryDto;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;

/**
 * Asks which fields a bank needs to register an account with it. Like the other registration
 * calls it fails unless account registration is accepted; then every field is asked for.
 */
public class CSPAccountInstantInputInformationQuery extends CSPApiBase {

    public CSPAccountInstantInputInformationQuery() {
        super(new CSPAccountInstantInputInformationQueryDto());
    }

    @Override
    protected CSPResultDtoBase run() {
        CSPAccountInstantInputInformationQueryResultDto result = new CSPAccountInstantInputInformationQueryResultDto();
        if (!registrationAccepted()) {
            return notRegistered(result);
        }
        CSPAccountInstantInputInformationQueryDto dto = (CSPAccountInstantInputInformationQueryDto) getDto();
        if (!isDigits(dto.getBankCode(), 4, 4)) {
            return failed(result, "400", "The bank code is not valid.", "INVALID_BANK_CODE");
        }
        result.setBankCode(dto.getBankCode());
        result.setAccountNameFlag(true);
        result.setDepositTypeFlag(true);
        result.setBranchCodeFlag(true);
        result.setAccountNumFlag(true);
        return succeeded(result);
    }
}
