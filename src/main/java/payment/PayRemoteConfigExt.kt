package payment

import app.payment.model.PayRemoteConfigEntity

/** Whether the payment feature is under maintenance. */
val PayRemoteConfigEntity.maintenance: Boolean
    get() = payMaintenanceState

/** True while payment is under maintenance: no card data is sent then. */
val PayRemoteConfigEntity.isDisabled: Boolean
    get() = payMaintenanceState
