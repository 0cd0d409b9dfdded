/*
 * Bundles feature switches into one immutable value: eight boolean toggles plus one integer,
 * recommendStoreMaxNumber.
 */
package app.product6

data class ProductFeatureFlags(
    val videoEnabled: Boolean,
    val recommendStoreMaxNumber: Int,
    val mySizeAssistTooltipEnabled: Boolean,
    val pdpOrderAndPickEnable: Boolean,
    val nextModelEnabled: Boolean,
    val isPdpSizeChartEnabled: Boolean,
    val isPdpMySizeAssistEnabled: Boolean,
    val isPdpBackInStockEnabled: Boolean,
    val showPdpProductIdAtBottomOnImage: Boolean
)
