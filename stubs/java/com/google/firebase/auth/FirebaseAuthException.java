// Stand-in for Firebase Auth's FirebaseAuthException (com.google.firebase.auth), because the registry does not serve it.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    /** A code such as ERROR_INVALID_VERIFICATION_CODE. */
    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
