// Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms.analytics), because the registry does not serve play-services-analytics.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Hands out trackers for a tracking id.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
