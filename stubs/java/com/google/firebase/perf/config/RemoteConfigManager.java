// Stand-in for Firebase Performance Monitoring's RemoteConfigManager (com.google.firebase.perf.config), because the registry does not serve that SDK.
package com.google.firebase.perf.config;

/** The SDK's single holder of its remote configuration values. */
public class RemoteConfigManager {

    private static final RemoteConfigManager instance = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    /** The one shared instance. */
    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
