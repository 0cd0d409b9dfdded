// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.api.account.credit;

import android.content.Intent;

/** Lets the SDK open and close the card issuer's web page (3-D Secure) during registration. */
public abstract class CSPAccountCreditDelegate {

    public abstract void showWebPage(Intent intent);

    public abstract void dismissWebPage(Intent intent);
}
