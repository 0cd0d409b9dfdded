/*
 * Holds one lazily created, shared record of a local broadcast receiver and whether it is
 * registered, and tears both down on request.
 */
package auth.internal;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ReceiverHolder {
    public boolean registered = false;
    public BroadcastReceiver receiver;
    public static ReceiverHolder instance;

    /**
     * instance must already exist, or this throws NullPointerException. The flag is cleared first,
     * only a non-null receiver is unregistered, and the reference is dropped last, so a second
     * call changes nothing.
     */
    public static void unregisterReceiver(Context context) {
        ReceiverHolder.instance.registered = false;
        if (ReceiverHolder.instance.receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(instance.receiver);
        }
        ReceiverHolder.instance.receiver = null;
    }
}
