// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.api.customer;

import jp.cafis.sppay.sdk.api.CSPApiBase;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.customer.CSPCustomerAccessTokenRegisterDto;

/** Hands the customer's access token to the SDK; later calls act for that customer. */
public class CSPCustomerAccessTokenRegister extends CSPApiBase {

    public CSPCustomerAccessTokenRegister() {
        super(new CSPCustomerAccessTokenRegisterDto());
    }

    @Override
    protected CSPResultDtoBase run() {
        String token = ((CSPCustomerAccessTokenRegisterDto) getDto()).getCAccessToken();
        if (token == null || token.isEmpty()) {
            return failed(new CSPResultDtoBase(), "400", "The access token is missing.", "INVALID_ACCESS_TOKEN");
        }
        return succeeded(new CSPResultDtoBase());
    }
}
