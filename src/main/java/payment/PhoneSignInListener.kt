/*
 * Handles the result of a Firebase phone sign-in, and a success emits on bindingSubject. Any
 * failure is logged and reported on deletionErrorSubject, then routed by type. Invalid
 * credentials, such as a wrong SMS code, go to deletionResultSubject, and every other failure goes
 * to bindingErrorSubject.
 */
package payment

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import app.error2.SharedHolder
import timber.log.Timber

class PhoneSignInListener(private val manager: PaymentDataManager,
                          private val verificationId: String,
                          private val smsCode: String) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            Timber.d("Firebase auth sign in successful")
            manager.bindingSubject.onNext(SharedHolder)
        } else {
            // The SMS code is a credential and is not written to the log
            Timber.d("addOnCompleteListener : failed : verificationID : $verificationId, smsCode : ***")
            val exception = task.exception
            Timber.w("signInWithCredential:failure $exception")
            // Sent for every failure before the branch below, wrapped in a new Exception whose
            // cause is the task's exception.
            manager.deletionErrorSubject.onNext(Exception(exception))
            if (exception is FirebaseAuthInvalidCredentialsException) {
                manager.deletionResultSubject.onNext(SharedHolder)
            } else {
                manager.bindingErrorSubject.onNext(exception!!)
            }
        }
    }
}
