// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.dto.customer;

import jp.cafis.sppay.sdk.dto.CSPDtoBase;

/** Request of CSPCustomerAccessTokenRegister: the customer's access token. */
public class CSPCustomerAccessTokenRegisterDto extends CSPDtoBase {

    private String cAccessToken;

    public String getCAccessToken() {
        return cAccessToken;
    }

    public void setCAccessToken(String cAccessToken) {
        this.cAccessToken = cAccessToken;
    }
}
