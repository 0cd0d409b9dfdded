// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (com.google.firebase.remoteconfig), because the registry does not serve it.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/** State of the client's last fetch. */
public interface FirebaseRemoteConfigInfo {

    /** When the last fetch succeeded (ms since the epoch), or -1 before any. */
    long getFetchTimeMillis();

    /** One of FirebaseRemoteConfig.LAST_FETCH_STATUS_*. */
    int getLastFetchStatus();

    @NonNull
    FirebaseRemoteConfigSettings getConfigSettings();
}
