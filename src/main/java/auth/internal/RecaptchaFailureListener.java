/*
 * Fallback for a failed reCAPTCHA Enterprise token request. After logging, it retries through
 * RecaptchaManager.completeFlow when the session has a reCAPTCHA config. Otherwise it completes
 * taskSource with an empty RecaptchaResult, so the caller goes on without a token.
 */
package auth.internal;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaFailureListener implements OnFailureListener {
    public final FirebaseAuth auth;
    public final String providerId;
    public final Activity activity;
    public final boolean forceRefresh;
    public final boolean linkMode;
    public final AuthPrefsCleaner helper;
    public final TaskCompletionSource taskSource;
    public final RecaptchaManager manager;

    public RecaptchaFailureListener(RecaptchaManager recaptchaManager, FirebaseAuth firebaseAuth, String providerId, Activity activity, boolean forceRefresh, AuthPrefsCleaner authPrefsCleaner, TaskCompletionSource taskCompletionSource) {
        this.auth = firebaseAuth;
        this.providerId = providerId;
        this.activity = activity;
        this.forceRefresh = forceRefresh;
        // linkMode is always false, whatever the constructor receives. The fourth argument reaches
        // completeFlow through forceRefresh.
        this.linkMode = false;
        this.helper = authPrefsCleaner;
        this.taskSource = taskCompletionSource;
        this.manager = recaptchaManager;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(@NonNull Exception exception) {
        RecaptchaManager sharedManager = RecaptchaManager.instance;
        Log.e("c", "Failed to get reCAPTCHA enterprise token: " + exception.getMessage() + "\n\n Using fallback methods.");
        // auth.g() is dereferenced directly, so a null session here throws NullPointerException.
        if (this.auth.g().hasRecaptchaConfig()) {
            this.manager.completeFlow(this.auth, this.providerId, this.activity, this.forceRefresh, this.linkMode, this.helper, this.taskSource);
            return;
        }
        // All three parts null: the waiting task succeeds rather than fails. setResult throws
        // IllegalStateException if taskSource was already completed.
        RecaptchaResult recaptchaResult = new RecaptchaResult(null, null, null);
        this.taskSource.setResult(recaptchaResult);
    }
}
