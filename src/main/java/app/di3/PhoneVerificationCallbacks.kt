package app.di3

import app.error2.SharedHolder
import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

/**
 * Answers of the phone number check: a sent code keeps its verification id and resend token, a
 * failure is reported with its error type, and a timeout is signalled.
 */
class PhoneVerificationCallbacks(private val viewModel: SmsAuthViewModel) :
    PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        // The code was read without the user typing it: it is checked as if typed. codeVerifiedEvent
        // is left to the end of the registration that follows the sign-in.
        credential.smsCode?.let {
            viewModel.smsCode.set(it)
            viewModel.verifyCode()
        }
    }

    override fun onVerificationFailed(exception: FirebaseException) {
        // The credentials check comes first: that exception is also a FirebaseAuthException.
        val type = when (exception) {
            is FirebaseAuthInvalidCredentialsException -> FirebaseAuthErrorType.FirebaseAuthInvalidCredentialsException
            is FirebaseAuthException -> FirebaseAuthErrorType.FirebaseAuthException
            is FirebaseTooManyRequestsException -> FirebaseAuthErrorType.FirebaseTooManyRequestsException
            is FirebaseApiNotAvailableException -> FirebaseAuthErrorType.FirebaseApiNotAvailableException
            else -> FirebaseAuthErrorType.Others
        }
        viewModel.authResultEvent.onNext(Pair(type, exception))
    }

    override fun onCodeSent(verificationId: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
        viewModel.verificationId.set(verificationId)
        viewModel.storeResendToken(forceResendingToken)
        viewModel.smsSentEvent.onNext(SharedHolder)
    }

    override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
        viewModel.timeoutEvent.onNext(SharedHolder)
    }
}
