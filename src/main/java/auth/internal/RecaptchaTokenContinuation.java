/*
 * Serves two roles, chosen by kind and the runtime type of target. As an OnFailureListener it
 * completes a TaskCompletionSource target. As a Continuation with kind 2 it adds an App Check
 * token to a Uri fragment. With any other kind it hands a reCAPTCHA token, real or "NO_RECAPTCHA",
 * to a RecaptchaCallWrapper target. Each path casts target, so its type must match the role used.
 */
package auth.internal;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.GenericIdpActivity;

import ne.AppCheckResult;

public final class RecaptchaTokenContinuation implements OnFailureListener, Continuation {
    public final int kind;
    public final Object target;

    public RecaptchaTokenContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 0, so then() on this instance takes the default branch.
     */
    public RecaptchaTokenContinuation(TaskCompletionSource target) {
        this.kind = 0;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(@NonNull Exception exception) {
        RecaptchaManager sharedManager = RecaptchaManager.instance;
        Log.e("c", String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification", exception.getMessage()));
        // Only a FirebaseAuthException whose a ends with UNAUTHORIZED_DOMAIN fails the task. Any
        // other exception completes it with an all-null RecaptchaResult, so the backend call goes
        // ahead without app verification.
        if ((exception instanceof FirebaseAuthException) && ((FirebaseAuthException) exception).a.endsWith("UNAUTHORIZED_DOMAIN")) {
            ((TaskCompletionSource) this.target).setException(exception);
        } else {
            ((TaskCompletionSource) this.target).setResult(new RecaptchaResult(null, null, null));
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 2:
                Uri uri = (Uri) this.target;
                AuthPrefsCleaner cleaner = GenericIdpActivity.c;
                Uri.Builder builder = uri.buildUpon();
                // On failure the builder is built unchanged, so the Uri comes back without an fac
                // fragment.
                if (task.isSuccessful()) {
                    AppCheckResult tokenResult = (AppCheckResult) task.getResult();
                    // An error is only logged, and whatever getToken() returns is still put in the
                    // fragment.
                    if (tokenResult.getError() != null) {
                        Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(tokenResult.getError())));
                    }
                    // Uri.Builder.fragment replaces any existing fragment, so a Uri ending in "#x"
                    // comes back ending in "#fac=" plus the token.
                    builder.fragment("fac=" + tokenResult.getToken());
                } else {
                    Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                }
                return builder.build();
            default:
                RecaptchaCallWrapper recaptchaCallWrapper = (RecaptchaCallWrapper) this.target;
                if (task.isSuccessful()) {
                    return recaptchaCallWrapper.fetchToken((String) task.getResult());
                }
                // Failure does not propagate: the wrapper gets "NO_RECAPTCHA" instead of a token,
                // and its fetchToken result is returned just as on success.
                Throwable exception = task.getException();
                com.google.android.gms.common.internal.r_2.j(exception);
                Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
                return recaptchaCallWrapper.fetchToken("NO_RECAPTCHA");
        }
    }
}
