package app.payment.model

import kh.b_2

/**
 * Holds one non-null string, so a missing value cannot be represented here.
 */
data class DPayInformation(
    @b_2("docomoSpecifiedParameter")
    val docomoSpecifiedParameter: String
)
