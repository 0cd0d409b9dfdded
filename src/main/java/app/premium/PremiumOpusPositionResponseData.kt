package app.premium

/**
 * Where the premium (opus) block stands on the product page.
 */
data class PremiumOpusPositionResponseData(val position: Int)
