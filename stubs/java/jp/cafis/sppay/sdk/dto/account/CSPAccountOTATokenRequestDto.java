// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.dto.account;

import jp.cafis.sppay.sdk.dto.CSPDtoBase;

/** Request of CSPAccountOTATokenRequest: the customer's access token and the account to pay with. */
public class CSPAccountOTATokenRequestDto extends CSPDtoBase {

    private String cAccessToken;
    private String cardId;

    public String getCAccessToken() {
        return cAccessToken;
    }

    public void setCAccessToken(String cAccessToken) {
        this.cAccessToken = cAccessToken;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
