package app.productsearch.filter

import app.productlist.ProductAggregations2.Flag

/**
 * The label of a chosen other filter (flag) in the section subtitle: its display name.
 */
class OtherLabelFormatter : (Flag) -> CharSequence {
    override fun invoke(p1: Flag): CharSequence = p1.name

    companion object {
        @JvmField
        val instance = OtherLabelFormatter()
    }
}
