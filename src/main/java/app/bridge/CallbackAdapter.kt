/*
 * Serves as both a component factory and a success listener, with callbackId choosing the branch:
 * 0 picks the first, any other value the second.
 */
package app.bridge

import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import components.ComponentContainer
import components.ComponentFactory
import components.Qualified

class CallbackAdapter(val handler: Any?, val callbackId: Int) : OnSuccessListener<Any?>, ComponentFactory<Any> {

    override fun create(container: ComponentContainer): Any {
        val kind = callbackId
        val target = handler
        return when (kind) {
            // The handler is cast to the type the chosen branch needs, so a handler that does not
            // match its id fails here with ClassCastException.
            0 -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar?, container)
            else -> RemoteConfigRegistrar.a(target as Qualified?, container)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        val kind = callbackId
        val target = handler
        // Any id other than 0 casts result to Boolean?, so a non-Boolean success value fails the
        // cast.
        when (kind) {
            0 -> {
                val function = target as Function1<Any?, Any?>
                HiddenActivity.c
                function.invoke(result)
            }
            else -> RemoteConfigManager.a(target as RemoteConfigManager?, result as Boolean?)
        }
    }
}
