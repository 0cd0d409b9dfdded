/*
 * Pairs each alignment with the lowercase string used for it.
 */
package app.catalogue.item

enum class DualPriceAlignment(val dualPriceOriginalAlignment: String) {

    LEFT("left"), RIGHT("right");

    companion object
}
