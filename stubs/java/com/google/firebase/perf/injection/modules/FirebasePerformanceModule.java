// Stand-in for Firebase Performance Monitoring's dependency module (com.google.firebase.perf.injection.modules), because the registry does not serve that SDK.
package com.google.firebase.perf.injection.modules;

/** The module that hands out the SDK's shared parts (the callers only check that they hold it). */
public class FirebasePerformanceModule {
}
