// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.api.account.bankpay;

import android.content.Intent;

/** Lets the SDK open and close the bank's own web page during registration. */
public interface CSPAccountBankPayDelegate {

    void showWebPage(Intent intent);

    void dismissWebPage(Intent intent);
}
