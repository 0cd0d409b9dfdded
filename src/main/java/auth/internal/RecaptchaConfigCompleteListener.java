/*
 * Runs when reCAPTCHA config initialization finishes and decides how to get a verification token.
 * If the auth object's UserSession has a cached config that reports PHONE_PROVIDER, it requests a
 * phone token for the current tenant. That request completes taskSource through
 * TokenSuccessListener or falls back through RecaptchaFailureListener. Otherwise it goes straight
 * to RecaptchaManager.completeFlow. A failed initialization is only logged, and the same decision
 * still runs afterwards.
 */
package auth.internal;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaConfigCompleteListener implements OnCompleteListener {
    public final RecaptchaManager manager;
    public final TaskCompletionSource taskSource;
    public final FirebaseAuth auth;
    public final RecaptchaAction action;
    public final String providerId;
    public final Activity activity;
    public final boolean linkMode;
    public final AuthPrefsCleaner helper;

    public RecaptchaConfigCompleteListener(RecaptchaManager recaptchaManager, TaskCompletionSource taskCompletionSource, FirebaseAuth firebaseAuth, RecaptchaAction recaptchaAction, String providerId, Activity activity, boolean linkMode, AuthPrefsCleaner authPrefsCleaner) {
        this.manager = recaptchaManager;
        this.taskSource = taskCompletionSource;
        this.auth = firebaseAuth;
        this.action = recaptchaAction;
        this.providerId = providerId;
        this.activity = activity;
        this.linkMode = linkMode;
        this.helper = authPrefsCleaner;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        String providerId = this.providerId;
        Activity activity = this.activity;
        boolean linkMode = this.linkMode;
        AuthPrefsCleaner authPrefsCleaner = this.helper;
        RecaptchaManager recaptchaManager = this.manager;
        recaptchaManager.getClass();
        // No return here: the flow goes on with whatever config is already cached.
        if (!task.isSuccessful()) {
            Log.e("c", "Failed to initialize reCAPTCHA config: ".concat(String.valueOf(task.getException().getMessage())));
        }
        FirebaseAuth firebaseAuth = this.auth;
        if (firebaseAuth.g() != null) {
            UserSession session = firebaseAuth.g();
            boolean hasPhoneProvider;
            // The cached config is read under the session's lock, and a null config counts as no
            // phone provider.
            synchronized (session.lock) {
                zzagm config = session.cached;
                hasPhoneProvider = config != null && config.zzc("PHONE_PROVIDER");
            }
            if (hasPhoneProvider) {
                UserSession phoneSession = firebaseAuth.g();
                String tenantId;
                // j is copied while holding the monitor of firebaseAuth.i.
                synchronized (firebaseAuth.i) {
                    tenantId = firebaseAuth.j;
                }
                // On success, taskSource gets a RecaptchaResult holding only the token. On
                // failure, RecaptchaFailureListener decides with the same taskSource, so one
                // listener or the other completes it.
                phoneSession.requestPhoneToken(tenantId, Boolean.FALSE, this.action).addOnSuccessListener(new TokenSuccessListener(taskCompletionSource)).addOnFailureListener(new RecaptchaFailureListener(recaptchaManager, firebaseAuth, providerId, activity, linkMode, authPrefsCleaner, taskCompletionSource));
                // Returning keeps completeFlow below from also completing taskSource.
                return;
            }
        }
        // Reached when there is no session or no phone provider; the fifth argument is false on
        // this path.
        recaptchaManager.completeFlow(firebaseAuth, providerId, activity, linkMode, false, authPrefsCleaner, taskCompletionSource);
    }
}
