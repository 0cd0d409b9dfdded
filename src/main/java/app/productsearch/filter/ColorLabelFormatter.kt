package app.productsearch.filter

import app.productlist.ProductAggregations2.Color2

/**
 * The label of a chosen color in the section subtitle: its display name.
 */
class ColorLabelFormatter : (Color2) -> CharSequence {
    override fun invoke(p1: Color2): CharSequence = p1.name

    companion object {
        @JvmField
        val instance = ColorLabelFormatter()
    }
}
