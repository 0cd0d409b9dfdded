// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.dto.account.instant;

import jp.cafis.sppay.sdk.dto.CSPDtoBase;

/** Request of CSPAccountInstantInputInformationQuery: the bank and the customer's access token. */
public class CSPAccountInstantInputInformationQueryDto extends CSPDtoBase {

    private String bankCode;
    private String cAccessToken;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCAccessToken() {
        return cAccessToken;
    }

    public void setCAccessToken(String cAccessToken) {
        this.cAccessToken = cAccessToken;
    }
}
