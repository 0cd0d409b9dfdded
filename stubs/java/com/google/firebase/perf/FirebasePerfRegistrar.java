// Stand-in for Firebase Performance's component registrar (com.google.firebase.perf), because the registry does not serve that SDK.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

public class FirebasePerfRegistrar {

    /** The early-start part of the performance SDK: the app and the UI executor it runs on. */
    public static final class FirebasePerfEarly {
        public final FirebaseApp app;
        public final Executor uiExecutor;

        FirebasePerfEarly(FirebaseApp app, Executor uiExecutor) {
            this.app = app;
            this.uiExecutor = uiExecutor;
        }
    }

    public static FirebasePerfEarly providesFirebasePerfEarly(Qualified<Executor> uiExecutor, ComponentContainer container) {
        return new FirebasePerfEarly(container.get(FirebaseApp.class), container.get(uiExecutor));
    }
}
