/*
 * Routes a task's success value by kind. Kind 0 hands it to a stored function. Any other kind
 * reads it as a CloudMessage and, when it is non-null, passes its intent to p_2.b and then calls
 * d() on the FirebaseMessaging target.
 */
package app.bridge

import cloudmessage.CloudMessage

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.p_2

class SuccessDispatcher(
    val target: Any?,
    val kind: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(t: Any?) {
        when (kind) {
            0 -> {
                val block = target as Function1<Any?, *>
                block.invoke(t)
            }
            else -> { // 收到訊息後交給 FirebaseMessaging 處理
                val messaging = target as FirebaseMessaging
                val message = t as CloudMessage?
                if (message != null) {
                    p_2.b(message.intent)
                    messaging.d()
                }
            }
        }
    }
}
