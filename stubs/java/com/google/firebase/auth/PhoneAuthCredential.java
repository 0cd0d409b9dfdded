// Stand-in for Firebase Auth's PhoneAuthCredential (com.google.firebase.auth), because the registry does not serve it.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A verification id with the SMS code the user typed for it. */
public class PhoneAuthCredential extends AuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(@NonNull String verificationId, @NonNull String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @NonNull
    @Override
    public String getProvider() {
        return PhoneAuthProvider.PROVIDER_ID;
    }

    @NonNull
    @Override
    public String getSignInMethod() {
        return PhoneAuthProvider.PHONE_SIGN_IN_METHOD;
    }

    @Nullable
    public String getSmsCode() {
        return smsCode;
    }

    @NonNull
    String getVerificationId() {
        return verificationId;
    }
}
