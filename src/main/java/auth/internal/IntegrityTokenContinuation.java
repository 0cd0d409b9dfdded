/*
 * Turns the result of a project-number lookup into a Play Integrity token request. On success it
 * records the project number on the RecaptchaManager, derives a nonce from nonceInput and asks the
 * IntegrityManager for a token. On failure it logs the error and passes the same exception on as a
 * failed Task. Both branches return a Task.
 */
package auth.internal;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzagh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class IntegrityTokenContinuation implements Continuation {
    public final String nonceInput;
    public final IntegrityManager integrityManager;
    public final RecaptchaManager manager;

    public IntegrityTokenContinuation(RecaptchaManager recaptchaManager, String nonceInput, IntegrityManager integrityManager) {
        this.nonceInput = nonceInput;
        this.integrityManager = integrityManager;
        this.manager = recaptchaManager;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        if (task.isSuccessful()) {
            RecaptchaManager recaptchaManager = this.manager;
            // Stored on the manager before the request is built, so it stays set even if parsing
            // below throws.
            recaptchaManager.projectNumber = ((zzagh) task.getResult()).zza();
            String input = this.nonceInput;
            // SHA-256 gives 32 bytes, which encode without padding to a 43-character nonce
            // (ceil(256 / 6) = 43).
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes("UTF-8");
            // URL-safe Base64 without padding or line wraps
            byte[] nonce = Base64.encode(messageDigest.digest(bytes), 11);
            String projectNumber = ((zzagh) task.getResult()).zza();
            // Long.parseLong throws NumberFormatException if zza() is not a decimal number, and
            // then() throws instead of returning a Task.
            IntegrityTokenRequest request = IntegrityTokenRequest.builder().setCloudProjectNumber(Long.parseLong(projectNumber)).setNonce(new String(nonce)).build();
            return this.integrityManager.requestIntegrityToken(request);
        }
        RecaptchaManager sharedManager = RecaptchaManager.instance;
        Log.e("c", "Problem retrieving Play Integrity producer project:  " + task.getException().getMessage());
        // The failed Task carries the original exception, so later steps see the real cause.
        return Tasks.forException(task.getException());
    }
}
