/*
 * Completes a TaskCompletionSource with a RecaptchaResult whose third part is the String token
 * passed to onSuccess.
 */
package auth.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenSuccessListener implements OnSuccessListener {
    public final TaskCompletionSource taskSource;

    public TokenSuccessListener(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // A non-String result throws ClassCastException. setResult throws IllegalStateException if
        // the source was already completed.
        String token = (String) result;
        RecaptchaResult recaptchaResult = new RecaptchaResult(null, null, token);
        taskSource.setResult(recaptchaResult);
    }
}
