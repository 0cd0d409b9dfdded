// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.api.account;

import java.security.SecureRandom;
import jp.cafis.sppay.sdk.api.CSPApiBase;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.CSPAccountOTATokenRequestDto;
import jp.cafis.sppay.sdk.dto.account.CSPAccountOTATokenRequestResultDto;

/**
 * Issues a one-time token for paying with a registered account. Like the registration calls it
 * fails unless account registration is accepted (nothing is registered here); then a 12-digit token
 * is issued for a request with an access token and an account.
 */
public class CSPAccountOTATokenRequest extends CSPApiBase {

    private static final SecureRandom RANDOM = new SecureRandom();

    public CSPAccountOTATokenRequest() {
        super(new CSPAccountOTATokenRequestDto());
    }

    @Override
    protected CSPResultDtoBase run() {
        CSPAccountOTATokenRequestResultDto result = new CSPAccountOTATokenRequestResultDto();
        if (!registrationAccepted()) {
            return notRegistered(result);
        }
        CSPAccountOTATokenRequestDto dto = (CSPAccountOTATokenRequestDto) getDto();
        if (dto.getCAccessToken() == null || dto.getCAccessToken().isEmpty()
                || dto.getCardId() == null || dto.getCardId().isEmpty()) {
            return failed(result, "400", "The access token or the account is missing.", "INVALID_REQUEST");
        }
        StringBuilder code = new StringBuilder(12);
        for (int i = 0; i < 12; i++) {
            code.append(RANDOM.nextInt(10));
        }
        result.setCode(code.toString());
        return succeeded(result);
    }
}
