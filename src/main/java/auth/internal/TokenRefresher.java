/*
 * Owns a dedicated background HandlerThread, a handler on its looper, and the refresh runnable
 * built for one Firebase app name. refreshDelay and expiresAt are volatile, so a write on one
 * thread is seen by reads on another.
 */
package auth.internal;

import android.os.HandlerThread;

import com.google.android.gms.internal.firebase_auth_api.zzg;

import fe.FirebaseAppRegistry;
import ib.TagLogger;
import yb.SimpleMessageDialogViewModel;

public final class TokenRefresher {
    public static final TagLogger logger = new TagLogger("TokenRefresher", "FirebaseAuth:");

    public final zzg handler;

    public volatile long refreshDelay;

    public volatile long expiresAt;

    public final SimpleMessageDialogViewModel refresher;

    public TokenRefresher(FirebaseAppRegistry firebaseAppRegistry) {
        logger.log("Initializing TokenRefresher", new Object[0]);
        // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. The thread is started before
        // getLooper() is called.
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        handlerThread.start();
        this.handler = new zzg(handlerThread.getLooper());
        firebaseAppRegistry.checkNotDeleted();
        // checkNotDeleted runs before name is read; the runnable gets this refresher and that
        // name.
        this.refresher = new SimpleMessageDialogViewModel(this, firebaseAppRegistry.name);
    }
}
