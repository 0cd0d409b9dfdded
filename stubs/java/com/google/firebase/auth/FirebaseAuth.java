// Stand-in for Firebase Auth (com.google.firebase.auth), because the registry does not serve it.
// Phone sign-in only, with no server: a credential is accepted when its verification id was issued by
// PhoneAuthProvider.verifyPhoneNumber in this process and its code is 6 digits.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final Map<String, String> phoneByVerificationId = new HashMap<>();
    @Nullable
    private FirebaseUser currentUser;

    FirebaseAuth() {
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @NonNull
    public synchronized Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED",
                    "Only phone sign-in is available: " + credential.getProvider()));
        }
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String phoneNumber = phoneByVerificationId.get(phone.getVerificationId());
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."));
        }
        String code = phone.getSmsCode();
        if (code == null || !code.matches("\\d{6}")) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The SMS verification code used to create the phone auth credential is invalid."));
        }
        final FirebaseUser user = new FirebaseUser(UUID.nameUUIDFromBytes(phoneNumber.getBytes()).toString(), phoneNumber);
        currentUser = user;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Nullable
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized void issueVerification(@NonNull String verificationId, @NonNull String phoneNumber) {
        phoneByVerificationId.put(verificationId, phoneNumber);
    }
}
