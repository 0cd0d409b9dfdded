package payment

import app.payment.model.PayRemoteConfigEntity

/** Whether the payment feature is under maintenance. */
val PayRemoteConfigEntity.maintenance: Boolean
    get() = payMaintenanceState
