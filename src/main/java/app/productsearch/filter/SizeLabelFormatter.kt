package app.productsearch.filter

import app.productlist.ProductAggregations2.Size2

/**
 * The label of a chosen size in the section subtitle: its display name.
 */
class SizeLabelFormatter : (Size2) -> CharSequence {
    override fun invoke(p1: Size2): CharSequence = p1.name

    companion object {
        @JvmField
        val instance = SizeLabelFormatter()
    }
}
