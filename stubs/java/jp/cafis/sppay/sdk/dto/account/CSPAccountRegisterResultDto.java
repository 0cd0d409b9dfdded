// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.dto.account;

import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;

/** Outcome of registering a card or bank account. */
public class CSPAccountRegisterResultDto extends CSPResultDtoBase {

    private String accountNum;
    private String branchCode;
    private String limitType;
    private String accountMethod;

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getLimitType() {
        return limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public String getAccountMethod() {
        return accountMethod;
    }

    public void setAccountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
    }
}
