// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.dto.account.bankpay;

import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate;
import jp.cafis.sppay.sdk.dto.CSPDtoBase;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;

/** Request of CSPAccountBankPayRegister. */
public class CSPAccountBankPayDto extends CSPDtoBase {

    private String accountType;
    private String accountNum;
    private String branchCode;
    private String depositType;
    private String bankCode;
    private String accountName;
    private String limitType;
    private CSPAccountInstantInputInformationQueryResultDto inputInformationQueryResultDto;
    private CSPAccountBankPayDelegate delegate;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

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

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getLimitType() {
        return limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public CSPAccountInstantInputInformationQueryResultDto getInputInformationQueryResultDto() {
        return inputInformationQueryResultDto;
    }

    public void setInputInformationQueryResultDto(CSPAccountInstantInputInformationQueryResultDto inputInformationQueryResultDto) {
        this.inputInformationQueryResultDto = inputInformationQueryResultDto;
    }

    public CSPAccountBankPayDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(CSPAccountBankPayDelegate delegate) {
        this.delegate = delegate;
    }
}
