// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.api;

import jp.cafis.sppay.sdk.dto.CSPDtoBase;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.factory.CSPApiFactory;

/** One SDK call: fill getDto(), run execute(), read getResultDto(). */
public abstract class CSPApiBase {

    private final CSPDtoBase dto;
    private CSPResultDtoBase resultDto;

    protected CSPApiBase(CSPDtoBase dto) {
        this.dto = dto;
        this.resultDto = new CSPResultDtoBase();
    }

    public CSPDtoBase getDto() {
        return dto;
    }

    public CSPResultDtoBase getResultDto() {
        return resultDto;
    }

    /** Runs the call; true when it succeeded. */
    public boolean execute() {
        resultDto = run();
        return resultDto.isSuccess();
    }

    protected abstract CSPResultDtoBase run();

    /** Fills a failed result: with no payment server here, nothing gets registered. */
    protected static <R extends CSPResultDtoBase> R notRegistered(R result) {
        return failed(result, "503", "The payment service is not available.", "NOT_REGISTERED");
    }

    protected static <R extends CSPResultDtoBase> R failed(R result, String statusCode, String errorMessage, String developmentMessage) {
        result.setSuccess(false);
        result.setStatusCode(statusCode);
        result.setErrorMessage(errorMessage);
        result.setDevelopmentMessage(developmentMessage);
        result.setMoreInfo("stand-in SDK");
        return result;
    }

    protected static <R extends CSPResultDtoBase> R succeeded(R result) {
        result.setSuccess(true);
        result.setStatusCode("200");
        return result;
    }

    protected static boolean registrationAccepted() {
        return CSPApiFactory.isAccountRegistrationAccepted();
    }

    protected static boolean isDigits(String value, int minLength, int maxLength) {
        return value != null && value.length() >= minLength && value.length() <= maxLength && value.matches("\\d+");
    }
}
