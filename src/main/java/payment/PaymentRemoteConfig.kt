package payment

import app.payment.model.PayPromotion
import app.payment.model.PayRemoteConfigEntity
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * The payment settings in remote config: the promotion (JSON), the maintenance flag and whether
 * the d-payment option is offered (on unless the config says otherwise).
 */
class PaymentRemoteConfig(private val remoteConfig: FirebaseRemoteConfig) {

    fun fetchAndActivate(): Task<Boolean> = remoteConfig.fetchAndActivate()

    fun read(): PayRemoteConfigEntity {
        val promotionJson = remoteConfig.getString("pay_promotion_state")
        val promotion = if (promotionJson.isEmpty()) null else Gson().fromJson(promotionJson, PayPromotion::class.java)
        return PayRemoteConfigEntity(
            promotion,
            remoteConfig.getBoolean("pay_maintenance_state"),
            remoteConfig.getString("d_pay_enabled") != "false"
        )
    }
}
