// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics), because the registry does not serve play-services-analytics.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the fields set on it and merges them into each hit it sends. Hits go nowhere.
 */
public class Tracker {
    private final String trackingId;
    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    /** Seconds in the background after which the next hit starts a new session. */
    public void setSessionTimeout(long seconds) {
        sessionTimeoutSeconds = seconds;
    }

    /** Whether each activity start is sent as a screen view on its own. */
    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    private long sessionTimeoutSeconds = 1800;
    private boolean autoActivityTracking;

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.put("&tid", trackingId);
        hit.putAll(params);
    }
}
