// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.dto.account;

import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;

/** The one-time payment token of an account; empty when none was issued. */
public class CSPAccountOTATokenRequestResultDto extends CSPResultDtoBase {

    private String code = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
