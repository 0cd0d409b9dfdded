package app.productsearch.filter

import app.config.CountryCode
import app.productlist.ProductAggregations2

/**
 * The filter sheet's reading of a price entry: each entry is one bound of the chosen range, the
 * minimum (index 0) or the maximum (index 1), and its value is that bound.
 */
val ProductAggregations2.Price2.min: Float
    get() = value

val ProductAggregations2.Price2.max: Float
    get() = value

fun ProductAggregations2.Price2.format(region: CountryCode): String = formatFor(region)

/** The price entries the price section offers. */
val ProductAggregations2.priceRanges: List<ProductAggregations2.Price2>
    get() = prices
