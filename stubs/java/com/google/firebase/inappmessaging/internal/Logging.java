// Stand-in for Firebase In-App Messaging's Logging (com.google.firebase.inappmessaging.internal), because the registry does not serve it.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

/** Writes the in-app messaging runtime's log lines under one tag. */
public class Logging {

    private static final String TAG = "FIAM.Headless";

    public static void logd(String message) {
        Log.d(TAG, message);
    }

    public static void logi(String message) {
        Log.i(TAG, message);
    }

    public static void loge(String message) {
        Log.e(TAG, message);
    }
}
