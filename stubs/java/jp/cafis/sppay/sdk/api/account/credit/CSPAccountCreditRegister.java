// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.api.account.credit;

import jp.cafis.sppay.sdk.api.CSPApiBase;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cafis.sppay.sdk.dto.account.credit.CSPAccountCreditDto;

/** Registers a credit card as a payment account. */
public class CSPAccountCreditRegister extends CSPApiBase {

    public CSPAccountCreditRegister() {
        super(new CSPAccountCreditDto());
    }

    /**
     * Decides locally from digit counts and the Luhn sum; threeDSecure and the delegate are never
     * read, so no issuer page opens, unlike the SDK, whose delegate interface exists to show it.
     */
    @Override
    protected CSPResultDtoBase run() {
        CSPAccountRegisterResultDto result = new CSPAccountRegisterResultDto();
        if (!registrationAccepted()) {
            return notRegistered(result);
        }
        CSPAccountCreditDto dto = (CSPAccountCreditDto) getDto();
        String number = dto.getAccountNum();
        if (!isDigits(number, 14, 19) || !passesLuhn(number)
                || !isDigits(dto.getExpiryDate(), 4, 4) || !isDigits(dto.getCvv(), 3, 4)) {
            return failed(result, "400", "The card details are not valid.", "INVALID_CARD");
        }
        result.setAccountNum("************" + number.substring(number.length() - 4));
        result.setLimitType(dto.getLimitType());
        result.setAccountMethod(dto.getAccountType());
        return succeeded(result);
    }

    private static boolean passesLuhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
