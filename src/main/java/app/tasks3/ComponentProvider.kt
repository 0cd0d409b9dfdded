/*
 * Serves three callback roles from one constructor value, kind. As an event it passes kind to a
 * PlayerEventListener's onStateChanged. As a mapper it ignores its input and returns a fixed value
 * per kind, and as a component creator it returns an executor or a registrar-built component per
 * kind.
 */
package app.tasks3

import app.components.ComponentCreator
import app.components.ComponentSource
import app.events.ListenerRegistry
import app.rx.functions3.RxMapper
import app.store.StoreListItem
import com.quamenix.data.common.entity.SPAResponseT
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.util.concurrent.ScheduledExecutorService

class ComponentProvider(@JvmField val kind: Int) : ListenerRegistry.Event<Any?>, RxMapper<Any?, Any?>,
    ComponentCreator<Any?> {

    /**
     * The positions and event info are discarded; only kind is kept.
     */
    constructor(
        kind: Int,
        oldPosition: androidx.media3.common.p_2.d_2,
        newPosition: androidx.media3.common.p_2.d_2,
        eventInfo: PlayerEventListener.EventInfo
    ) : this(kind)

    override fun invoke(o: Any?) {
        val listener = o as PlayerEventListener
        listener.onStateChanged(kind)
    }

    override fun apply(t: Any?): Any? {
        // Kind 0 gives an SPAResponseT with two nulls, 1 or 2 gives false, and any other kind
        // gives a StoreListItem of fixed values.
        return when (kind) {
            0 -> {
                SPAResponseT<Any?>(null, null)
            }
            1, 2 -> {
                false
            }
            else -> {
                StoreListItem("", "", "", "", 4, "", -130560)
            }
        }
    }

    override fun create(r: ComponentSource): Any? {
        // Kind 0 ignores r; kind 1 and every other kind hand r to a registrar.
        return when (kind) {
            0 -> {
                ExecutorsRegistrar.a.get() as ScheduledExecutorService
            }
            1 -> {
                TransportRegistrar.b(r)
            }
            else -> {
                FirebaseSessionsRegistrar.a(r)
            }
        }
    }
}
