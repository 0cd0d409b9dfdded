// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (com.google.firebase.inappmessaging), because the registry does not serve it.
package com.google.firebase.inappmessaging;

/** What a display reports back about a shown message; the app calls none of it. */
public interface FirebaseInAppMessagingDisplayCallbacks {
}
