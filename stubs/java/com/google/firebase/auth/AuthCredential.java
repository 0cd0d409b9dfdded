// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth), because the registry does not serve it.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public abstract class AuthCredential {

    @NonNull
    public abstract String getProvider();

    @NonNull
    public abstract String getSignInMethod();
}
