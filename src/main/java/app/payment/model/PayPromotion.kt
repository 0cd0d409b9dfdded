package app.payment.model

import kh.b_2

/**
 * Every field is nullable. startTime and endTime are Longs, and nothing here checks that startTime
 * precedes endTime. The colour fields stay unparsed strings.
 */
data class PayPromotion(
    @b_2("registrationImageUrl")
    var registrationImageUrl: String?,
    @b_2("promotionImageUrl")
    var promotionImageUrl: String?,
    @b_2("promotionDestinationUrl")
    var promotionDestinationUrl: String?,
    @b_2("backgroundColor")
    var backgroundColor: String?,
    @b_2("gradationColor")
    var gradationColor: String?,
    @b_2("startTime")
    var startTime: Long?,
    @b_2("endTime")
    var endTime: Long?,
    @b_2("promotionCode")
    var promotionCode: String?
)
