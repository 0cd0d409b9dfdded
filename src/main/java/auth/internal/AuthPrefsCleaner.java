/*
 * Clears the process-death state kept in a private SharedPreferences file and resets the shared
 * ProcessDeathStore timestamp to 0. Building the shared instance also creates
 * ReceiverHolder.instance if it is still null.
 */
package auth.internal;

import android.content.Context;

public final class AuthPrefsCleaner {
    public static final AuthPrefsCleaner instance = new AuthPrefsCleaner();
    public final ProcessDeathStore store;

    public AuthPrefsCleaner() {
        ProcessDeathStore processDeathStore = ProcessDeathStore.instance;
        // ReceiverHolder.unregisterReceiver reads ReceiverHolder.instance without a null check, so
        // it needs the object created here.
        if (ReceiverHolder.instance == null) {
            ReceiverHolder.instance = new ReceiverHolder();
        }
        this.store = processDeathStore;
    }

    public final void clearProcessDeathState(Context context) {
        ProcessDeathStore processDeathStore = this.store;
        processDeathStore.getClass();
        com.google.android.gms.common.internal.r_2.j(context);
        // Mode 0 is Context.MODE_PRIVATE. The in-memory timestamp is reset only after the stored
        // state is cleared, so both end up empty.
        ProcessDeathStore.clearState(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
        processDeathStore.timestamp = 0L;
    }
}
