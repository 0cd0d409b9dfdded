// Stand-in for Firebase Auth's PhoneAuthOptions (com.google.firebase.auth), because the registry does not serve it.
package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

/** What PhoneAuthProvider.verifyPhoneNumber needs: the number, the callbacks and a timeout. */
public final class PhoneAuthOptions {

    private final FirebaseAuth auth;
    private final String phoneNumber;
    private final long timeoutMillis;
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    @Nullable
    private final PhoneAuthProvider.ForceResendingToken forceResendingToken;

    private PhoneAuthOptions(Builder builder) {
        this.auth = builder.auth;
        this.phoneNumber = builder.phoneNumber;
        this.timeoutMillis = builder.timeoutMillis;
        this.callbacks = builder.callbacks;
        this.forceResendingToken = builder.forceResendingToken;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder(FirebaseAuth.getInstance());
    }

    @NonNull
    public static Builder newBuilder(@NonNull FirebaseAuth firebaseAuth) {
        return new Builder(firebaseAuth);
    }

    FirebaseAuth getAuth() {
        return auth;
    }

    String getPhoneNumber() {
        return phoneNumber;
    }

    long getTimeoutMillis() {
        return timeoutMillis;
    }

    PhoneAuthProvider.OnVerificationStateChangedCallbacks getCallbacks() {
        return callbacks;
    }

    public static final class Builder {
        private final FirebaseAuth auth;
        private String phoneNumber;
        private long timeoutMillis = 60_000L;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
        private PhoneAuthProvider.ForceResendingToken forceResendingToken;

        Builder(FirebaseAuth auth) {
            this.auth = auth;
        }

        @NonNull
        public Builder setPhoneNumber(@NonNull String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        @NonNull
        public Builder setTimeout(@NonNull Long timeout, @NonNull TimeUnit unit) {
            this.timeoutMillis = unit.toMillis(timeout);
            return this;
        }

        @NonNull
        public Builder setActivity(@NonNull Activity activity) {
            // The activity is dropped in this stub; the real builder keeps it and the real
            // provider uses it during verification.
            return this;
        }

        @NonNull
        public Builder setCallbacks(@NonNull PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        @NonNull
        public Builder setForceResendingToken(@NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            // The token is stored but nothing here reads it, so passing it starts a fresh
            // verification; in the real client it asks for the code to be sent again.
            this.forceResendingToken = forceResendingToken;
            return this;
        }

        @NonNull
        public PhoneAuthOptions build() {
            if (callbacks == null) {
                throw new IllegalArgumentException("You must specify callbacks on your PhoneAuthOptions.");
            }
            if (phoneNumber == null) {
                throw new IllegalArgumentException("You must provide a phone number.");
            }
            return new PhoneAuthOptions(this);
        }
    }
}
