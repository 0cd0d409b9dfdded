// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.dto;

/** Outcome of one SDK call, filled by execute(). */
public class CSPResultDtoBase {

    private boolean success;
    private String statusCode;
    private String errorMessage;
    private String developmentMessage;
    private String moreInfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getDevelopmentMessage() {
        return developmentMessage;
    }

    public void setDevelopmentMessage(String developmentMessage) {
        this.developmentMessage = developmentMessage;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }
}
