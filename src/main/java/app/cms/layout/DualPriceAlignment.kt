/*
 * Left or right alignment of the original dual price, keyed by string.
 */
package app.cms.layout

enum class DualPriceAlignment(val dualPriceOriginalAlignment: String) {
	LEFT("left"),
	RIGHT("right");
	companion object
}
