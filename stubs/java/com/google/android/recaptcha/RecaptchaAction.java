// Stand-in for the reCAPTCHA SDK's RecaptchaAction (com.google.android.recaptcha), because the registry does not serve it.
package com.google.android.recaptcha;

import androidx.annotation.NonNull;

/** The name of the user action a reCAPTCHA token is asked for. */
public final class RecaptchaAction {

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    @NonNull
    public static RecaptchaAction custom(@NonNull String customAction) {
        return new RecaptchaAction(customAction);
    }

    @NonNull
    public String getAction() {
        return action;
    }
}
