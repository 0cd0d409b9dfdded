package payment

import io.reactivex.rxjava3.functions.Action

/** Tells the default-card observers the stored designated id, when broadcasting is allowed. */
class DesignatedIdAction(private val manager: PaymentDataManager, private val id: String, private val allowBroadcast: Boolean) : Action {
    override fun run() {
        if (allowBroadcast) {
            manager.defaultCardSubject.onNext(id)
        }
    }
}
