// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth), because the registry does not serve it.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The signed-in user. */
public class FirebaseUser {

    private final String uid;
    private final String phoneNumber;

    FirebaseUser(@NonNull String uid, @Nullable String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @NonNull
    public String getProviderId() {
        return "firebase";
    }
}
