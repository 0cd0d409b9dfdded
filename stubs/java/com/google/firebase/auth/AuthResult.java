// Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth), because the registry does not serve it.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {

    @Nullable
    FirebaseUser getUser();
}
