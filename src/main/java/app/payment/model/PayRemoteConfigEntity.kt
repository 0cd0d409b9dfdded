package app.payment.model

/**
 * Unlike its sibling models, this class has no annotations. payPromotionState may be null, but
 * both flags are always set.
 */
data class PayRemoteConfigEntity(
    val payPromotionState: PayPromotion?,
    val payMaintenanceState: Boolean,
    val dPayEnabled: Boolean
)
{
    /** The running pay promotion, if any. */
    val promotion: PayPromotion? get() = payPromotionState
}
