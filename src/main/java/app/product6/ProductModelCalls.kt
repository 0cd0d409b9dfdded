package app.product6

/** A next model of a product with its one price group, as the cache keeps it; no price group gives none. */
fun NextProductModel(id: String, priceGroup: String?): NextProductModel =
    NextProductModel(id, listOfNotNull(priceGroup))

/** The page listing the products of the multi-buy offer, as the product detail's multi-buy label opens it. */
internal val ProductMultiBuy.colorStyle: String
    get() = listPageUrl
