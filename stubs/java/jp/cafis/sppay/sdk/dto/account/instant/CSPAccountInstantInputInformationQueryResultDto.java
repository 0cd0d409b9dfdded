// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.dto.account.instant;

import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;

/** Which fields a bank asks for when an account is registered with it. */
public class CSPAccountInstantInputInformationQueryResultDto extends CSPResultDtoBase {

    private String bankCode;
    private boolean accountNameFlag;
    private boolean depositTypeFlag;
    private boolean branchCodeFlag;
    private boolean accountNumFlag;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public boolean getAccountNameFlag() {
        return accountNameFlag;
    }

    public void setAccountNameFlag(boolean accountNameFlag) {
        this.accountNameFlag = accountNameFlag;
    }

    public boolean getDepositTypeFlag() {
        return depositTypeFlag;
    }

    public void setDepositTypeFlag(boolean depositTypeFlag) {
        this.depositTypeFlag = depositTypeFlag;
    }

    public boolean getBranchCodeFlag() {
        return branchCodeFlag;
    }

    public void setBranchCodeFlag(boolean branchCodeFlag) {
        this.branchCodeFlag = branchCodeFlag;
    }

    public boolean getAccountNumFlag() {
        return accountNumFlag;
    }

    public void setAccountNumFlag(boolean accountNumFlag) {
        this.accountNumFlag = accountNumFlag;
    }
}
