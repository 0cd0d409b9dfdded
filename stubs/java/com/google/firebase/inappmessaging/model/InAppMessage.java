// Stand-in for Firebase In-App Messaging's InAppMessage (com.google.firebase.inappmessaging.model), because the registry does not serve it.
package com.google.firebase.inappmessaging.model;

/** A message handed to a display; the app reads nothing from it. */
public abstract class InAppMessage {
}
