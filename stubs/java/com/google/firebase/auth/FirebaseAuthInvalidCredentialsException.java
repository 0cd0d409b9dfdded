// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (com.google.firebase.auth), because the registry does not serve it.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

/** A malformed or wrong credential, such as a wrong SMS code or phone number. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(errorCode, detailMessage);
    }
}
