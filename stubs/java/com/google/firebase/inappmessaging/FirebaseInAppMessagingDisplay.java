// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay (com.google.firebase.inappmessaging), because the registry does not serve it.
// There is no campaign server here, so nothing hands a message to a display.
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.model.InAppMessage;

/** Shows an in-app message and reports what the user did with it through the callbacks. */
public interface FirebaseInAppMessagingDisplay {

    void displayMessage(@NonNull InAppMessage inAppMessage, @NonNull FirebaseInAppMessagingDisplayCallbacks callbacks);
}
