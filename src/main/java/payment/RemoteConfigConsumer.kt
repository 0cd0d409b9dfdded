package payment

import app.payment.model.PayRemoteConfigEntity
import io.reactivex.rxjava3.functions.Consumer

/** Keeps the fetched payment settings on the manager. */
class RemoteConfigConsumer(private val manager: PaymentDataManager) : Consumer<PayRemoteConfigEntity> {
    override fun accept(config: PayRemoteConfigEntity) {
        manager.payRemoteConfig = config
    }
}
